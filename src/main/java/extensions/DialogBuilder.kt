/*
 * Wraps the platform AlertDialog.Builder so dialogs can be set up through a Kotlin receiver block.
 * Most setters forward straight to the wrapped builder, and button setters adapt the two-argument
 * click listener into a callback that gets only the dialog. The cancel-on-touch-outside flag and
 * the show listener belong to the AlertDialog itself, not the builder, so they are held in fields
 * and applied in create(). show() goes through create(), so each call to either builds a new
 * dialog from the same builder state.
 */
package extensions

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.annotation.StringRes

import text.toDisplayText

class DialogBuilder (
    val ctx: Context,
    private val themeId: Int?
) {

    /**
     * A null themeId selects the one-argument constructor, so the context's default dialog theme
     * applies.
     */
    private val builder = if(themeId != null) AlertDialog.Builder(ctx, themeId)
                          else AlertDialog.Builder(ctx)

    /**
     * Read only inside create(), so changing it after a dialog is built does not affect that
     * dialog.
     */
    var cancelOnTouchOutside: Boolean = true
    private var onShowListener: ((AlertDialog) -> Unit)? = null

    fun setOnShowListener(onShow: (AlertDialog) -> Unit) {
        onShowListener = onShow
    }

    fun setOnCancelListener(handler: (DialogInterface) -> Unit) {
        builder.setOnCancelListener(handler)
    }

    fun setOnDismissListener(handler: (DialogInterface) -> Unit) {
        builder.setOnDismissListener(handler)
    }

    fun setView(value: View) {
        builder.setView(value)
    }

    fun setTitle(value: CharSequence) {
        builder.setTitle(value)
    }

    fun setMessage(value: CharSequence) {
        // Unlike setMessageRes, plain text is first passed through toDisplayText.
        builder.setMessage(value.toString().toDisplayText())
    }

    fun setMessageRes(@StringRes messageRes: Int) {
        builder.setMessage(messageRes)
    }

    fun setTitleRes(resId: Int) {
        builder.setTitle(resId)
    }

    fun setCancelable(value: Boolean) {
        builder.setCancelable(value)
    }

    fun setOkButton(onClicked: (DialogInterface) -> Unit) {
        return setPositiveButtonRes(android.R.string.ok, onClicked)
    }

    fun setCancelButton(
        negative: Boolean = true,
        onClicked: (DialogInterface) -> Unit) {
        // With negative true, Cancel fills the negative slot; with false, it goes in the neutral
        // slot, which leaves the negative slot free for another button.
        when(negative) {
            true -> return setNegativeButtonRes(android.R.string.cancel, onClicked)
            false -> setNeutralButtonRes(android.R.string.cancel, onClicked)
        }
    }

    fun setPositiveButton(buttonText: String,
                          onClicked: (DialogInterface) -> Unit) {
        // The platform listener also receives the index of the clicked button, which is dropped
        // here.
        builder.setPositiveButton(buttonText) { dialog, _ ->
            onClicked(dialog)
        }
    }

    fun setPositiveButtonRes(@StringRes buttonTextResource: Int,
                             onClicked: (DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ ->
            onClicked(dialog)
        }
    }

    fun setNegativeButtonRes(@StringRes buttonTextResource: Int,
                             onClicked: (DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, _ ->
            onClicked(dialog)
        }
    }

    fun setNeutralButton(buttonText: String,
                         onClicked: (DialogInterface) -> Unit) {
        builder.setNeutralButton(buttonText) { dialog, _ ->
            onClicked(dialog)
        }
    }

    fun setNeutralButtonRes(@StringRes buttonTextResource: Int,
                            onClicked: (DialogInterface) -> Unit) {
        builder.setNeutralButton(buttonTextResource) { dialog, _ ->
            onClicked(dialog)
        }
    }

    fun create(): AlertDialog {
        return builder.create().apply {
            setCanceledOnTouchOutside(cancelOnTouchOutside)
            // The listener is wrapped so the callback receives the AlertDialog from apply rather
            // than the DialogInterface the platform passes.
            onShowListener?.let { callback -> setOnShowListener { callback(this) } }
        }
    }

    fun show(): AlertDialog {
        return create().apply { show() }
    }
}
