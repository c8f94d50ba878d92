/*
 * Checks every generated view binding in the list: inflating into a parent attaches the layout and
 * makes its first child the binding root. Binding a freshly inflated tree with one required view's
 * ID removed fails with an exception that names that ID. Each Case pairs a binding's inflate and
 * bind functions with the IDs its bind requires, and the single test walks all cases in turn.
 */
package app.ui.binding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Function references let one loop drive bindings of different types. ids lists every view ID
     * that bind must find; an empty list, as for FrameBinding, skips the missing-view checks.
     */
    private class Case(
        val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
        val bind: (View) -> ViewBinding,
        vararg val ids: Int
    )

    private val cases = listOf(
        Case(DrawerNavigationBinding::inflate, DrawerNavigationBinding::bind,
            R.id.nvgCoFRAgement, R.id.navigation_view),
        Case(EmptyStateListBinding::inflate, EmptyStateListBinding::bind,
            R.id.empty_state_title, R.id.empty_state_message, R.id.empty_state_list, R.id.empty_state_divider,
            R.id.empty_state_progress),
        Case(FrameBinding::inflate, FrameBinding::bind),
        Case(OptionsFormBinding::inflate, OptionsFormBinding::bind,
            R.id.options_first_button, R.id.options_check_box, R.id.options_frame, R.id.options_text,
            R.id.options_second_button, R.id.options_image, R.id.options_guideline_1, R.id.options_guideline_2,
            R.id.options_guideline_3, R.id.options_guideline_4),
        Case(PagerIndicatorBinding::inflate, PagerIndicatorBinding::bind,
            R.id.pager_guideline, R.id.pager_indicator, R.id.pager_view),
        Case(RecyclerFrameBinding::inflate, RecyclerFrameBinding::bind, R.id.recycler_frame_list),
        Case(SwipeRefreshListBinding::inflate, SwipeRefreshListBinding::bind,
            R.id.swipe_content, R.id.swipe_container, R.id.swipe_icon, R.id.swipe_title, R.id.swipe_action_button,
            R.id.swipe_subtitle, R.id.swipe_list, R.id.swipe_refresh),
        Case(WebBrowserBinding::inflate, WebBrowserBinding::bind,
            R.id.browser_progress, R.id.browser_bottom, R.id.browser_web_view, R.id.browser_back,
            R.id.browser_forward, R.id.browser_reload),
        Case(GamePopupBinding::inflate, GamePopupBinding::bind,
            R.id.game_popup_container, R.id.game_popup_confetti_view, R.id.game_popup_first_btn),
    )

    // bind casts the root, so a bound root has the layout's root type
    @Test
    fun eachBindingInflatesBindsAndNamesAMissingChild() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val inflater = activity.layoutInflater
        for (case in cases) {
            val parent = FrameLayout(activity)
            // With attachToParent true the inflated layout is added to parent, so its first child
            // must be the very object the binding returns as root.
            val binding = case.inflate(inflater, parent, true)
            assertSame(parent.getChildAt(0), binding.root)

            for (id in case.ids) {
                // Each ID gets a fresh detached tree because clearing an ID changes the views.
                // Reusing one tree would leave earlier views without their IDs, and bind would
                // fail on the wrong one.
                val root = case.inflate(inflater, null, false).root
                root.findViewById<View>(id).id = View.NO_ID
                val error = assertThrows(NullPointerException::class.java) { case.bind(root) }
                // getResourceName gives the full name in package:type/entry form, and the message
                // must end with exactly that.
                assertEquals("Missing required view with ID: " + activity.resources.getResourceName(id), error.message)
            }
        }
    }
}
