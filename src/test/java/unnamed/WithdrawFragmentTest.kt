/*
 * Robolectric tests of ThemedWithdrawFragment against AppHost.server. open launches the app, lets
 * a test change the server's state first, then waits until the login that binding the profile
 * triggers has answered. Each login is recorded in the server's withdrawalLogins, which the tests
 * use both to wait and to check the parameters sent. Choosing a spinner row selects a pay system
 * and logs in again, and the tip link leads to a page, a tutorial or a dialog depending on the
 * system. closeScreen removes every fragment so no screen outlives its test.
 */
package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.R
import com.ineedlike.common.gui.MainActivity
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.Prefs
import storage.ServerPrefs

@RunWith(RobolectricTestRunner::class)
class WithdrawFragmentTest {
    private val state get() = AppHost.server.state
    private lateinit var activity: MainActivity

    /** Starts the app, lets setup change the stand-in, opens the withdrawal screen from the menu. */
    private fun open(setup: () -> Unit = {}): ThemedWithdrawFragment {
        activity = AppHost.launch()
        setup()
        val fragment = AppHost.open(activity, "withdrawal") as ThemedWithdrawFragment
        // Binding the profile selects its pay system, which logs in: wait for that login's answer.
        AppHost.waitUntil { logins().isNotEmpty() && fragment.binding.startLoginBtn.isEnabled }
        return fragment
    }

    /** Ends the screen, so that it stops observing the logins of the next test's screen. */
    @After
    fun closeScreen() {
        val fragments = activity.supportFragmentManager.fragments
        // Allowing state loss lets the removal work even after the activity has saved its state or
        // is finishing, as in the test without pay systems.
        activity.supportFragmentManager.beginTransaction().apply { fragments.forEach { remove(it) } }.commitNowAllowingStateLoss()
    }

    private fun text(id: Int) = activity.getString(id)

    /**
     * Each entry is the parameter map of one login, in the order the server received them.
     */
    private fun logins() = state.withdrawalLogins

    /** Chooses the spinner's row and waits for the login's answer. */
    private fun ThemedWithdrawFragment.choose(position: Int, id: Long) {
        binding.paysystemSpinner.setSelection(position)
        // Waits for both the saved id and a re-enabled button, so the login's answer has arrived
        // and not just the selection.
        AppHost.waitUntil { state.withdrawalPaySystemId == id && binding.startLoginBtn.isEnabled }
    }

    /**
     * Takes the next started activity and returns its data only if it is a VIEW intent; each call
     * consumes one intent.
     */
    private fun nextLink(): String? = shadowOf(activity).nextStartedActivity
        ?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun profileShowsAndChoosingPaySystemLogsIn() {
        val fragment = open()
        val b = fragment.binding
        assertEquals("Balance: 250 monet", b.balanceTv.text.toString())
        assertEquals("Your status: Silver", b.statusTv.text.toString())
        assertEquals(500, b.withdrawalProgress.max)
        // The progress bar holds the balance in monet (250) out of a maximum of 500.
        assertEquals(250, b.withdrawalProgress.progress)
        val spinner = b.paysystemSpinner
        val rows = (0 until spinner.adapter.count).map {
            spinner.adapter.getView(it, null, spinner).findViewById<TextView>(R.id.textView1).text.toString()
        }
        assertEquals(listOf("Choose a server", "Server\n(Europe)", "Server\n(America)", "Gift card"), rows)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.withdrawal_warning_tv).visibility)

        // Row 3 is the gift card, pay system id 3; its label and id are saved to preferences.
        fragment.choose(3, 3)
        assertEquals("card", ServerPrefs.psLabel.get())
        assertEquals(3L, Prefs.psId.getLong())
        // A pay system without an account hides the name entry.
        AppHost.waitUntil { b.userNameEt.visibility == View.GONE }
    }

    @Test
    fun accountNameEmptyChangedAndUnchanged() {
        val fragment = open()
        val b = fragment.binding
        b.userNameEt.setText("")
        b.startLoginBtn.performClick()
        // An empty name gets an alert and no confirmation.
        assertEquals(text(R.string.withdrawal_empty_name), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // A non-ASCII name checks that the name reaches the server unchanged.
        b.userNameEt.setText("новый игрок")
        b.startLoginBtn.performClick()
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(text(R.string.confirm_account_title), shadowOf(confirm).title)
        val before = logins().size
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.waitUntil { logins().size > before && ShadowToast.getTextOfLatestToast() == text(R.string.login_success) }
        // The pay system id is sent as a string, and the default system is 1.
        assertEquals(mapOf("paysystem" to "1", "gname" to "новый игрок"), logins().last())
        assertEquals("новый игрок", state.withdrawalGameName)

        b.startLoginBtn.performClick()
        // Pressing again with the same name only shows a toast and does not log in.
        assertEquals(text(R.string.withdrawal_no_changes), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun promptRowResetsSavedPaySystem() {
        val fragment = open()
        // Row 0 is the prompt; choosing it saves -1 both in preferences and in the profile.
        fragment.choose(0, -1)
        assertEquals(-1L, Prefs.psId.getLong())
        assertEquals(-1L, Prefs.user.getProfile()!!.getPaySystemId())
    }

    @Test
    fun tipLinksOpenPagesAndDialogs() {
        val fragment = open {
            val systems = state.withdrawalPaySystems
            // A copy of the first pay system with id 4 and a video in its meta is appended and
            // selected before the screen opens.
            state.withdrawalPaySystems = systems + (systems[0] + mapOf("id" to 4L, "meta" to mapOf("video" to "abc")))
            state.withdrawalPaySystemId = 4
        }
        val b = fragment.binding
        // Pay system 4: a video, which the themed screen opens once by itself, then the link does.
        assertEquals("https://www.youtube.com/watch?v=abc", nextLink())
        b.tipLinkTv.performClick()
        assertEquals("https://www.youtube.com/watch?v=abc", nextLink())

        // Pay system 1: a page.
        fragment.choose(1, 1)
        b.tipLinkTv.performClick()
        assertEquals("https://help.example/withdrawal", nextLink())

        // Pay system 2 ("xml"): the theme's tip, the tutorial.
        fragment.choose(2, 2)
        b.tipLinkTv.performClick()
        val tutorial = ShadowDialog.getLatestDialog()
        assertTrue(tutorial.isShowing)
        assertEquals("How Rewards pays you", tutorial.findViewById<TextView>(R.id.tutorial_title).text.toString())
        val section = tutorial.findViewById<View>(R.id.tutorial_payment_layout)
        tutorial.findViewById<View>(R.id.tutorial_payment_head).performClick()
        assertEquals(View.VISIBLE, section.visibility)
        tutorial.dismiss()

        // The alert tip action.
        TipActions.getActions().first { it.getId() == 1 }.apply(fragment)
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        AppHost.waitUntil { alert.findViewById<TextView>(R.id.alert_tip_title).text.isNotEmpty() }
        assertEquals("Before you withdraw from Rewards", alert.findViewById<TextView>(R.id.alert_tip_title).text.toString())
        alert.findViewById<View>(R.id.alert_tip_ok).performClick()
        AppHost.waitUntil { !alert.isShowing }

        // Pay system 3 ("composed"): the tips dialog.
        fragment.choose(3, 3)
        b.tipLinkTv.performClick()
        assertEquals(text(R.string.withdrawal_tips_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test
    fun noPaySystemsLeavesWithToast() {
        activity = AppHost.launch()
        state.withdrawalPaySystems = emptyList()
        AppHost.open(activity, "withdrawal")
        // With no pay systems, the screen finishes the activity and leaves a toast.
        AppHost.waitUntil { activity.isFinishing }
        assertEquals(text(R.string.no_pay_systems), ShadowToast.getTextOfLatestToast())
    }
}
