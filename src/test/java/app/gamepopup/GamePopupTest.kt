/*
 * Drives GamePopup in a Robolectric activity. show builds a popup of one type with recording
 * actions, then binds the latest popup window's content so the test can read its views. dismissed
 * and calls gather side effects from every popup shown in a test, so later assertions count
 * everything since the test began.
 */
package app.gamepopup

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.GamePopupBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GamePopupTest {
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private var dismissed = 0
    private val calls = mutableListOf<String>()

    private fun show(type: PopupType, condition: (() -> Boolean)? = null): Pair<GamePopup, GamePopupBinding> {
        // The secondary and tertiary actions add their names to calls, and onDismiss counts up, so
        // a list shows which actions ran and in what order.
        val popup = GamePopup().setInflater(activity.layoutInflater).setType(type).setPrimaryCondition(condition)
            .setSecondaryAction { calls += "secondary" }.setTertiaryAction { calls += "tertiary" }
            .setOnDismiss { dismissed++ }.show()
        // latestPopupWindow is the window that show just opened, so each call binds to its own
        // popup.
        val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        return popup to GamePopupBinding.bind(window.contentView)
    }

    /**
     * Visibility of the seven optional views, in the same order as the digits of the expected
     * strings in the cases.
     */
    private fun GamePopupBinding.shown() = listOf(
        gamePopupOuterIconIv, gamePopupIconIv, gamePopupSubtitleTv, gamePopupCloseIv,
        gamePopupHeaderLayout, gamePopupFinishView, gamePopupSecondBtn
    ).map { it.visibility == View.VISIBLE }

    @Test
    fun eachTypeShowsItsTextsViewsAndConfetti() {
        val button = PopupButton("More", Color.BLUE)
        // title, description, first button, shown: outer icon, icon, subtitle, close, header, finish, 2nd; confetti
        val cases = listOf(
            SuccessType("u", 1.0, false, "You won", button) to
                listOf("Warning", "You won", "Close", "0000001", true),
            MessageType("u", 1.0, false, "Hello") to listOf("Message", "Hello", "Close", "0000100", false),
            FinishType("u", 2.0, true, "All done", null) to listOf("Warning", "All done", "OK", "0000110", true),
            FailType("u", 1.0, false, "Lost", button) to
                listOf("Warning", "Something went wrong. Try again.", "Try again", "0011001", false),
            CreateAccountCallback("u", 1.0, false, 7, "Sign up") to
                listOf("Warning", "Sign up", "Create account", "1100000", false),
        )
        // Each digit maps to one view in shown() order; for example FailType's 0011001 means only
        // the subtitle, close icon and second button are visible.
        for ((type, want) in cases) {
            val (popup, b) = show(type)
            val name = type.javaClass.simpleName
            assertTrue(name, popup.isShowing())
            assertEquals(name, want[0], b.gamePopupTitleTv.text.toString())
            assertEquals(name, want[1], b.gamePopupDescriptionTv.text.toString())
            assertEquals(name, want[2], b.gamePopupFirstBtn.text.toString())
            assertEquals(name, (want[3] as String).map { it == '1' }, b.shown())
            assertEquals(name, want[4], b.gamePopupConfettiView.isActive())
            popup.dismissPopup(false)
        }
        // With level 3.9 the level text shows 3, the whole part of the double, and this type
        // places its container at vertical bias 0.2.
        val (_, f) = show(FailType("u", 3.9, false, "Lost", button))
        val bias = (f.gamePopupContainer.layoutParams as ConstraintLayout.LayoutParams).verticalBias
        assertEquals("Lost More 3 0.2", "${f.gamePopupSubtitleTv.text} ${f.gamePopupSecondBtn.text} ${f.gamePopupLevelTv.text} $bias")
        // The 7 given to CreateAccountCallback appears as the outer icon's level.
        assertEquals("7", show(cases[4].first).second.gamePopupOuterIconLevelTv.text.toString())
    }

    @Test
    fun firstButtonDismissesOnlyWhenTheConditionHolds() {
        var allowed = false
        // The condition lambda reads allowed at click time; while it is false, the click leaves
        // the popup open and nothing is dismissed.
        val (popup, b) = show(MessageType("u", 1.0, false, "m")) { allowed }
        b.gamePopupFirstBtn.performClick()
        assertTrue(popup.isShowing())
        assertEquals(0, dismissed)

        // A second popup is used because the first stays open; the flag is set after show, which
        // shows it is read on click.
        val (again, b2) = show(MessageType("u", 1.0, false, "m")) { allowed }
        allowed = true
        b2.gamePopupFirstBtn.performClick()
        assertFalse(again.isShowing())
        assertEquals(1, dismissed)
    }

    @Test
    fun secondButtonStaysOpen_failCloseRunsTertiaryAndDismissesOnce() {
        val (popup, b) = show(SuccessType("u", 1.0, false, "s", PopupButton("More", Color.RED)))
        b.gamePopupSecondBtn.performClick()
        assertEquals(listOf("secondary"), calls)
        assertTrue(popup.isShowing())
        popup.dismissPopup(false)

        // calls keeps the earlier secondary entry, so the expected list has both; dismissed ends
        // at 1 over both popups.
        val (fail, f) = show(FailType("u", 1.0, false, "Lost"))
        f.gamePopupCloseIv.performClick()
        assertEquals(listOf("secondary", "tertiary"), calls)
        assertFalse(fail.isShowing())
        assertEquals(1, dismissed)
    }
}
