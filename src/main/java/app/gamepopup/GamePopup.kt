/*
 * Shows a full-screen game popup whose text, layout and buttons depend on the concrete PopupType
 * it is given. The setters only store the inflater, type and callbacks; nothing happens until
 * show(), which needs both an inflater and a type. show() closes any open window, inflates a new
 * binding, configures it in bindContent, starts confetti for success and finish types, and opens a
 * centred PopupWindow. The primary-button and close-icon handlers clear the stored type and
 * callbacks, so setType must be called again before the next show().
 */
package app.gamepopup

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setMargins
import app.R
import app.ui.binding.GamePopupBinding
import extensions.applyVisibility
import extensions.setBackgroundTintColor
import extensions.setTintColor
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size
import resources.dp
import resources.getDrawable
import resources.getString

class GamePopup {

    /**
     * Non-null from showPopup until handleDismiss runs; isShowing and dismissPopup depend on this.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Decides whether a first-button click dismisses the popup; a null condition counts as false,
     * so the popup stays open.
     */
    private var primaryCondition: (() -> Boolean)? = null

    private var inflater: LayoutInflater? = null
    private var popupType: PopupType? = null
    private var secondaryAction: (() -> Unit)? = null
    private var tertiaryAction: (() -> Unit)? = null
    /**
     * clearCallbacks does not reset this, so it carries over to later shows until
     * setOnDismiss(null) or dismissPopup(false) removes it.
     */
    private var onDismiss: (() -> Unit)? = null

    /**
     * Assigned in showPopup before playAnimation reads it; reading it before the first show
     * throws.
     */
    private lateinit var binder: GamePopupBinding

    /**
     * Each setter returns this for chaining and only stores its value; show() reads the values
     * later.
     */
    fun setInflater(inflater: LayoutInflater): GamePopup {
        this.inflater = inflater
        return this
    }

    fun setType(type: PopupType): GamePopup {
        this.popupType = type
        return this
    }

    fun setPrimaryCondition(condition: (() -> Boolean)?): GamePopup {
        this.primaryCondition = condition
        return this
    }

    fun setSecondaryAction(action: (() -> Unit)?): GamePopup {
        this.secondaryAction = action
        return this
    }

    fun setTertiaryAction(action: (() -> Unit)?): GamePopup {
        this.tertiaryAction = action
        return this
    }

    fun setOnDismiss(action: (() -> Unit)?): GamePopup {
        this.onDismiss = action
        return this
    }

    /**
     * Becomes false as soon as handleDismiss has cleared the window reference.
     */
    fun isShowing(): Boolean = popupWindow != null && popupWindow?.isShowing == true

    /**
     * Passing false removes the stored onDismiss for good, not just for this dismissal, so later
     * shows also run without it.
     */
    fun dismissPopup(withCallback: Boolean = true) {
        if (!withCallback) this.onDismiss = null
        popupWindow?.dismiss()
    }

    fun show(): GamePopup {
        val inflater = inflater ?: return this
        val type = popupType ?: return this

        // Dismissing the old window fires its dismiss listener, so onDismiss runs before the new
        // popup opens.
        if (isShowing()) dismissPopup()

        showPopup(
            inflater, primaryCondition, secondaryAction, tertiaryAction, type
        )

        return this
    }

    /**
     * Leaves the inflater and onDismiss in place; with popupType null, show() returns early until
     * setType is called again. Listeners that are already bound keep the lambdas they captured.
     */
    private fun clearCallbacks() {
        primaryCondition = null
        secondaryAction = null
        tertiaryAction = null
        popupType = null
    }

    private fun showPopup(
        inflater: LayoutInflater,
        primaryCondition: (() -> Boolean)?,
        secondaryAction: (() -> Any)?,
        tertiaryAction: (() -> Unit)?,
        type: PopupType
    ) {
        // A new binding is inflated on every show, so no views are shared between popups.
        binder = GamePopupBinding.inflate(inflater, null, false)
        val root = binder.root

        bindContent(binder, type, primaryCondition, secondaryAction, tertiaryAction)
        // The dismiss listener is the only place that resets popupWindow and runs onDismiss.
        popupWindow = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            setOnDismissListener { handleDismiss() }
        }

        // Runs before the window is shown; it depends on binder having been assigned above.
        playAnimation(root, type)
        popupWindow?.showAtLocation(root, Gravity.CENTER, 0, 0)
    }

    private fun handleDismiss() {
        popupWindow = null
        onDismiss?.invoke()
    }


    private fun bindContent(
        binding: GamePopupBinding,
        type: PopupType,
        primaryCondition: (() -> Boolean)?,
        secondaryAction: (() -> Any)?,
        tertiaryAction: (() -> Unit)?
    ) {
        binding.gamePopupOuterIconIv.bringToFront()

        // The outer icon and its count text appear only for CreateAccountCallback, and the
        // subtitle and close icon only for FailType.
        listOf(binding.gamePopupOuterIconIv, binding.gamePopupOuterIconLevelTv).applyVisibility(
            type is CreateAccountCallback
        )

        binding.gamePopupIconIv.applyVisibility(type is CreateAccountCallback)

        listOf(binding.gamePopupSubtitleTv, binding.gamePopupCloseIv).applyVisibility(
            type is FailType
        )

        binding.gamePopupHeaderLayout.applyVisibility(type is MessageType || type is FinishType)
        binding.gamePopupFinishView.applyVisibility(type is FinishType)

        // as? gives null when the parent isn't a ConstraintLayout, and the margin and bias steps
        // below are then skipped.
        val containerParams = binding.gamePopupContainer.layoutParams as? ConstraintLayout.LayoutParams
        val descriptionParams = binding.gamePopupDescriptionTv.layoutParams as? ConstraintLayout.LayoutParams
        val finishViewParams = binding.gamePopupFinishView.layoutParams as? ConstraintLayout.LayoutParams


        listOf(binding.gamePopupOuterIconIv, binding.gamePopupIconIv).forEach {
            it.setTintColor(type.iconTint)
        }

        // toInt truncates, so a level of 3.9 shows as "3".
        binding.gamePopupLevelTv.text = type.level.toInt().toString()
        // Only MessageType gets the message title; every other type shows the warning title.
        binding.gamePopupTitleTv.text =
            if (type is MessageType) getString(R.string.message) else getString(R.string.warning)

        // Shared settings for three types run before the type-specific branch below, so FinishType
        // later replaces the close label on the first button with the OK text.
        if (type is SuccessType || type is MessageType || type is FinishType) {
            containerParams?.verticalBias = .4f
            descriptionParams?.setMargins(dp(16))
            finishViewParams?.setMargins(dp(0), dp(8), dp(0), dp(16))
            binding.gamePopupContainer.setPaddingRelative(0, 0, 0, 0)
            binding.gamePopupFirstBtn.text = getString(R.string.close_btn)
            binding.gamePopupCloseIv.setOnClickListener { onCloseStub(it) }
        }

        // The branches are exclusive; a type that matches none of them keeps only the shared
        // settings or the layout's own values.
        if (type is CreateAccountCallback) {
            binding.gamePopupOuterIconLevelTv.text = type.count.toString()
            containerParams?.verticalBias = 0.8f
            descriptionParams?.setMargins(dp(16), dp(32), dp(16), dp(16))
            finishViewParams?.setMargins(dp(0), dp(16), dp(0), dp(16))
            binding.gamePopupContainer.setPaddingRelative(0, dp(32), 0, 0)
            binding.gamePopupFirstBtn.text = getString(R.string.create_account)
            binding.gamePopupDescriptionTv.text = type.text
            binding.gamePopupCloseIv.setOnClickListener { onStubClick(it) }
        } else if (type is FailType) {
            containerParams?.verticalBias = 0.2f
            descriptionParams?.setMargins(dp(32))
            finishViewParams?.setMargins(dp(0), dp(8), dp(0), dp(16))
            binding.gamePopupContainer.setPaddingRelative(0, 0, 0, 0)
            binding.gamePopupFirstBtn.text = getString(R.string.try_again)
            binding.gamePopupDescriptionTv.text = getString(R.string.warning_try_again)
            binding.gamePopupSubtitleTv.text = type.text
            binding.gamePopupCloseIv.setOnClickListener { onCloseClick(tertiaryAction, this) }
            bindButton(binding.gamePopupSecondBtn, type.button)
        } else if (type is SuccessType) {
            binding.gamePopupDescriptionTv.text = type.successText
            bindButton(binding.gamePopupSecondBtn, type.button)
        } else if (type is MessageType) {
            binding.gamePopupDescriptionTv.text = type.message
        } else if (type is FinishType) {
            binding.gamePopupFirstBtn.text = getString(android.R.string.ok)
            binding.gamePopupDescriptionTv.text = type.finishText
            bindButton(binding.gamePopupSecondBtn, type.button)
        }


        // The listeners capture the parameters rather than the fields, so clearCallbacks does not
        // change what an already-bound button calls.
        binding.gamePopupFirstBtn.setOnClickListener { onPrimaryClick(primaryCondition, this) }
        // The second button never dismisses the popup; it only runs the secondary action.
        binding.gamePopupSecondBtn.setOnClickListener { onSecondaryClick(secondaryAction) }
    }

    /**
     * With null data the button keeps whatever state the layout inflated, including its
     * visibility.
     */
    private fun bindButton(button: Button, data: PopupButton?) {
        if (data != null) {
            button.text = data.text
            button.setBackgroundTintColor(data.tintColor)
            // The icon goes on the left side and the other three sides are cleared.
            button.setCompoundDrawablesWithIntrinsicBounds(data.icon, 0, 0, 0)
            button.setPadding(
                dp(12), 0, dp(12), 0
            )
            button.applyVisibility(data.visible)
        }
    }

    /**
     * Only SuccessType and FinishType get confetti; other types show no animation.
     */
    private fun playAnimation(root: View, type: PopupType) {
        if (type is SuccessType || type is FinishType) {
            // The non-null assertion throws if the drawable cannot be loaded.
            val drawable = getDrawable(R.drawable.get_more)!!
            // The second burst reuses every setting of this one; copy changes the first argument
            // to 180 and moves the x position from 0.0 to 1.0 at the same height of 0.3.
            val party = Party(
                0,
                180,
                0f,
                40f,
                .9f,
                listOf(Size.SMALL),
                listOf(
                    10734318, 11860407, 14064383, 16762741
                ),
                listOf(Shape.DrawableShape(drawable, true)),
                position = Position.Relative(0.0, 0.3),
                rotation = Rotation.enabled(),
                emitter = Emitter(100L, TimeUnit.MILLISECONDS).max(100)
            )

            // Second burst comes from the opposite edge.
            binder.gamePopupConfettiView.start(
                party,
                party.copy(180, position = Position.Relative(1.0, 0.3))
            )
        }
    }


    /**
     * The handlers receive the popup explicitly, and because they sit in its companion they can
     * call its private clearCallbacks.
     */
    private companion object {
        /**
         * Both stubs return Unit, so for these types a tap on the close icon has no effect.
         */
        fun onStubClick(view: View) = Unit

        fun onCloseStub(view: View) = Unit

        /**
         * A false or null condition keeps the popup open, but the callbacks are cleared either
         * way.
         */
        fun onPrimaryClick(
            primaryCondition: (() -> Boolean)?,
            gamePopup: GamePopup
        ) {
            if (primaryCondition?.invoke() == true) gamePopup.dismissPopup()
            gamePopup.clearCallbacks()
        }

        /**
         * The tertiary action runs while the popup is still showing, before dismissal triggers
         * onDismiss.
         */
        fun onCloseClick(
            tertiaryAction: (() -> Unit)?,
            gamePopup: GamePopup
        ) {
            tertiaryAction?.invoke()
            gamePopup.dismissPopup()
            gamePopup.clearCallbacks()
        }

        /**
         * The action's return value is ignored; the Any return type lets a lambda with any result
         * be passed.
         */
        fun onSecondaryClick(
            secondaryAction: (() -> Any)?
        ) {
            secondaryAction?.invoke()
        }
    }
}
