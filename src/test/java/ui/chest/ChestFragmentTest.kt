/*
 * Robolectric tests of ChestFragment. start launches the app, records every AppState list posted
 * to listeners and waits for the content to show; stop removes both the listener and the screen.
 * Each test sets fields of AppHost.server.state, such as win chance, prizes, interval and balance,
 * before tapping the chest. It then uses waitFor to run the main looper until the views settle.
 * Balances are kept in hundredths of a monet, so 25_000 is shown as "250 monet". Some tests hold
 * the server state's monitor during a tap, which keeps any server work locking that same object
 * waiting until the progress indicator shows.
 */
package ui.chest

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import app.R
import com.ineedlike.common.gui.MainActivity
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import rewardedad.RewardedAdSource
import state.AppState
import storage.ObservablePrefs
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChestFragmentTest {
    private lateinit var activity: MainActivity
    /**
     * Every posted list is appended here, so a test sees all the ad states in the order they came.
     */
    private val posted = mutableListOf<AppState>()
    private val recorder: (List<AppState>) -> Unit = { posted += it }
    /**
     * A getter, so the current AppHost.server.state is read on each use rather than captured once.
     */
    private val state get() = AppHost.server.state

    @Before
    fun start() {
        activity = AppHost.launch()
        AppState.addListener(recorder)
        waitFor { chest().binding().contentGroup.visibility == View.VISIBLE }
    }

    @After
    fun stop() {
        AppState.removeListener(recorder)
        // Stops the screen, so it no longer hears the ad states of the next test.
        AppHost.shown(activity)?.let { activity.supportFragmentManager.beginTransaction().remove(it).commitNow() }
    }

    private fun chest() = AppHost.shown(activity) as ChestFragment

    /** Runs the main looper, its clock moving by stepMillis a turn, until the condition holds. */
    private fun waitFor(stepMillis: Long = 50, condition: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met in time")
    }

    private fun View.tap() {
        // Asserting clickability first makes a tap on a locked chest fail loudly instead of doing
        // nothing.
        assertTrue("$this is not tappable", isClickable)
        performClick()
    }

    private fun latestToast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun showsSettingsThenTapPlaysAdOpensChestAndOpensANewOne() {
        val b = chest().binding()
        assertEquals("35.0%", b.chanceTv.text.toString())
        assertEquals("10 monet", b.priceTv.text.toString())
        assertEquals("1000 monet", b.maxPrizeTv.text.toString())
        assertEquals("250 monet", b.balanceTv.text.toString())
        // The title may wrap, so line breaks are turned into spaces before comparing.
        assertEquals("Open the chest for 10 monet", b.mainTitleTvText.text.toString().replace('\n', ' '))

        state.chestWinChance = 1.0
        state.chestJackpotChance = 0.0
        state.chestPrizes = listOf("BIG_PRIZE" to 5_000L)
        b.chestSwitcher.tap()
        waitFor { b.statsSwitcher.displayedChild == 1 }

        assertEquals(listOf(AppState.AD_WATCHED), posted)
        assertEquals(1, b.chestSwitcher.displayedChild)
        assertEquals(View.VISIBLE, b.prizeTitleView.visibility)
        assertEquals("+50\nmonet", b.prizeAmountTv.text.toString())
        assertEquals("You won\n50 monet!", b.mainTitleTvText.text.toString())
        assertEquals("290 monet", b.balanceTv.text.toString())
        // 25_000 minus the 1_000 price plus the 5_000 prize gives 29_000, which is shown as "290
        // monet".
        assertEquals(29_000L, ObservablePrefs.balance.get())
        assertEquals(29_000L, state.balance)

        b.openNewChestBtn.tap()
        assertEquals(0, b.chestSwitcher.displayedChild)
        assertEquals(0, b.statsSwitcher.displayedChild)
        assertEquals(View.INVISIBLE, b.prizeTitleView.visibility)
        assertEquals("Open the chest for 10 monet", b.mainTitleTvText.text.toString().replace('\n', ' '))
        assertTrue(b.chestSwitcher.isClickable)

        // The view is made again while a prize is held; it shows the prize again.
        state.chestIntervalMillis = 0
        b.chestSwitcher.tap()
        waitFor { b.statsSwitcher.displayedChild == 1 }
        // Detaching and attaching rebuilds the fragment's view on the same fragment instance.
        activity.supportFragmentManager.run {
            beginTransaction().detach(chest()).commitNow()
            beginTransaction().attach(chest()).commitNow()
        }
        val again = chest().binding()
        assertEquals("You won\n50 monet!", again.mainTitleTvText.text.toString())
        assertEquals("+50\nmonet", again.prizeAmountTv.text.toString())

        again.openNewChestBtn.tap()
        // The new chest's open waits for its own answer, as the animation ends first.
        synchronized(state) {
            again.chestSwitcher.tap()
            waitFor { again.attemptProgress.visibility == View.VISIBLE }
        }
        waitFor { again.statsSwitcher.displayedChild == 1 }
        assertEquals(View.GONE, again.attemptProgress.visibility)
        assertEquals("You won\n50 monet!", again.mainTitleTvText.text.toString())
        // Two more wins follow the first: 29_000 - 1_000 + 5_000 = 33_000, and once more gives
        // 37_000.
        assertEquals(37_000L, state.balance)
    }

    @Test
    fun emptyChestAndJackpotShowTheirPrizes() {
        val b = chest().binding()
        state.chestIntervalMillis = 0
        state.chestWinChance = 0.0
        b.chestSwitcher.tap()
        waitFor { b.statsSwitcher.displayedChild == 1 }
        assertEquals(View.VISIBLE, b.noPrizeView.visibility)
        assertEquals(View.GONE, b.prizeAmountTv.visibility)
        assertEquals("The chest is empty.\nBetter luck next time!", b.mainTitleTvText.text.toString())
        // An empty chest still costs the price: 250 - 10 = 240 monet.
        assertEquals("240 monet", b.balanceTv.text.toString())

        b.chestSwitcher.tap() // a tap on an opened chest brings a new one
        assertEquals(0, b.chestSwitcher.displayedChild)
        state.chestWinChance = 1.0
        state.chestJackpotChance = 1.0
        b.chestSwitcher.tap()
        waitFor { b.statsSwitcher.displayedChild == 1 }
        assertEquals("JACKPOT!\nYou won 1000 monet!", b.mainTitleTvText.text.toString())
        // The jackpot pays the maximum prize: 240 - 10 + 1000 = 1230 monet.
        assertEquals("1230 monet", b.balanceTv.text.toString())
    }

    @Test
    fun notEnoughMoneyShowsToastAndNoAd() {
        val b = chest().binding()
        // 500 is 5 monet, below the 10 monet price, so the app refuses before any ad is shown.
        ObservablePrefs.balance.set(500)
        b.chestSwitcher.tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Not enough monet to open the chest", latestToast())
        assertTrue(posted.isEmpty())
        assertTrue(b.chestSwitcher.isClickable)
        assertEquals(0, b.chestSwitcher.displayedChild)

        // The app's balance is out of date: the backend refuses the attempt.
        ObservablePrefs.balance.set(25_000)
        state.balance = 500
        b.chestSwitcher.tap()
        // The wait ends on the error animation, which keeps its end state (fillAfter) once the
        // refusal comes back.
        waitFor { posted.isNotEmpty() && b.chestSwitcher.isClickable && b.chestSwitcher.animation?.fillAfter == true }
        assertEquals("Not enough monet to open the chest", latestToast())
        assertEquals(0, b.chestSwitcher.displayedChild)
        assertEquals(500L, state.balance)
    }

    @Test
    fun skippedAdLeavesChestClosedAndTimedOutAdOpensIt() {
        val b = chest().binding()
        // A skipped ad posts AD_SKIPPED and charges nothing.
        RewardedAdSource.skipNextAd()
        b.chestSwitcher.tap()
        waitFor { posted.isNotEmpty() }
        assertEquals(listOf(AppState.AD_SKIPPED), posted)
        assertTrue(b.chestSwitcher.isClickable)
        assertEquals(0, b.chestSwitcher.displayedChild)
        assertEquals(25_000L, state.balance)

        // A timed-out ad still opens the chest, and AD_WAITING_TIMEOUT is the last state posted.
        RewardedAdSource.timeOutNextAd()
        b.chestSwitcher.tap()
        waitFor { b.statsSwitcher.displayedChild == 1 }
        assertEquals(AppState.AD_WAITING_TIMEOUT, posted.last())
        assertEquals(1, b.chestSwitcher.displayedChild)
    }

    @Test
    fun tooFastAttemptShowsToastAndErrorAnimation() {
        val b = chest().binding()
        // A last attempt at the current time makes the server refuse as too fast.
        state.chestLastAttemptAt = System.currentTimeMillis()
        // The refusal comes after the opening animation has ended.
        synchronized(state) {
            b.chestSwitcher.tap()
            waitFor { b.attemptProgress.visibility == View.VISIBLE }
        }
        waitFor { latestToast() != null }
        assertEquals(activity.getString(R.string.too_fast_error_message), latestToast())
        waitFor { b.chestSwitcher.isClickable }
        assertTrue(b.chestSwitcher.animation.fillAfter) // small_to_big, not the opening scale
        assertEquals(0, b.chestSwitcher.displayedChild)
        assertEquals(25_000L, state.balance)

        // The next answer comes while the animation's frames are held: the prize waits for the
        // animation's end, and the progress indicator stays hidden.
        state.chestLastAttemptAt = 0
        // Pausing the Choreographer freezes the animation's frames. The 1 ms steps then catch the
        // balance change before the animation can end, so the chest is still closed.
        ShadowChoreographer.setPaused(true)
        b.chestSwitcher.tap()
        waitFor(1) { ObservablePrefs.balance.get() != 25_000L }
        ShadowChoreographer.setPaused(false)
        assertEquals(0, b.chestSwitcher.displayedChild)
        waitFor { b.statsSwitcher.displayedChild == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, b.chestSwitcher.displayedChild)
        assertEquals(View.GONE, b.attemptProgress.visibility)
    }

    @Test
    fun unavailableChestShowsItsMessage() {
        // This is set before a fresh chest screen opens, so that screen reads the unavailable
        // flag.
        state.chestAvailable = false
        val screen = AppHost.open(activity, "chest") as ChestFragment
        val b = screen.binding()
        waitFor { b.contentGroup.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.unavailableMessage.visibility)
        assertEquals(View.GONE, b.statsSwitcher.visibility)
        assertFalse(b.chestSwitcher.isClickable)
    }

    @Test
    fun infoDialogAndHelpToast() {
        val b = chest().binding()
        b.helpBtn.performClick()
        assertEquals(activity.getString(R.string.chest_help), latestToast())

        b.infoBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.chest_info), shadowOf(dialog).message.toString())
        // The negative button's text is expected in the platform's darker gray.
        assertEquals(
            activity.getColor(android.R.color.darker_gray),
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).currentTextColor,
        )
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
