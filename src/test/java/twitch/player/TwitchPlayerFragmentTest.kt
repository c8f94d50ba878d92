/*
 * Robolectric tests that drive TwitchPlayerFragment inside MainActivity, with AppHost.server
 * serving the channel list and Session.state carrying a preloaded WebView and player state from
 * screen to screen. Each test opens the player with openPlayer and presses play through a helper
 * that first reports a successful page load. It then checks which views show, the page the WebView
 * last loaded and the JavaScript it last evaluated. SizedShadowWebView gives the web view real
 * bounds, so the fragment can write a nonzero size into its page. clearSession must run before
 * each test because Session.state belongs to the process and outlives any activity.
 */
package twitch.player

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import com.ineedlike.common.gui.MainActivity
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import session.Session
import java.time.Duration

/**
 * WebView hands its frame to the browser engine, which sets the view's bounds; Robolectric has no
 * engine, so this sets them as the engine would and the web view gets its laid-out size.
 */
@Implements(WebView::class)
class SizedShadowWebView : ShadowWebView() {
    /**
     * Stands in for WebView.setFrame. It reads the real view through the shadow's realWebView
     * field and writes the four bounds into View's private fields by reflection. Like the
     * framework method, it returns whether any bound changed, so layout code that depends on the
     * result sees a change only once. For example, going from 0,0,0,0 to 0,0,320,180 returns true,
     * and the same call again returns false.
     */
    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        val view = ReflectionHelpers.getField<WebView>(this, "realWebView")
        // This is computed before the fields are written, because after the writes the comparison
        // would always be false.
        val changed = view.left != left || view.top != top || view.right != right || view.bottom != bottom
        mapOf("mLeft" to left, "mTop" to top, "mRight" to right, "mBottom" to bottom)
            .forEach { (field, value) -> ReflectionHelpers.setField(View::class.java, view, field, value) }
        return changed
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SizedShadowWebView::class])
class TwitchPlayerFragmentTest {
    /**
     * Three channels give next and previous a middle entry plus two ends to wrap across.
     */
    private val channels = listOf("stream_alpha", "stream_bravo", "stream_charlie")
    /**
     * This is assigned only by openPlayer, so any test that uses controller must call openPlayer
     * first.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun clearSession() {
        Session.state.setChannelIds(null)
        Session.state.setPlayerSession(null)
        Session.state.setPreloadedView(null)
        // Called only to empty any saved state a previous test's recreate left behind; the
        // returned value is dropped.
        Session.state.takeSavedState()
        Session.state.currentVideoId = null
    }

    /** Starts the app with the stand-in serving these channels and opens the player from the drawer. */
    private fun openPlayer(channels: List<String> = this.channels): TwitchPlayerFragment {
        // Resetting before configuring makes counters such as twitchStarts count only this test.
        AppHost.server.reset()
        AppHost.server.state.twitchChannels = channels
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until a first screen is shown, so that open has a ready host to navigate in.
        AppHost.waitUntil { AppHost.shown(controller.get()) != null }
        return AppHost.open(controller.get(), "player") as TwitchPlayerFragment
    }

    /**
     * Fifty milliseconds of main-looper time lets posted callbacks and short delays run; the tests
     * call this after every click that schedules work.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun TwitchPlayerFragment.child(id: Int): View = requireView().findViewById(id)
    private fun TwitchPlayerFragment.web(): WebView = child(R.id.web_view) as WebView
    private fun TwitchPlayerFragment.shows(id: Int) = child(id).visibility == View.VISIBLE

    /** Presses play; the page load reports success, as the real page would. */
    private fun TwitchPlayerFragment.play() {
        // The load callbacks run before the click, so the fragment already treats the page as
        // loaded when play is pressed.
        shadowOf(web()).performSuccessfulPageLoadClientCallbacks()
        child(R.id.play_toggle_layout).performClick()
        settle()
    }

    private fun TwitchPlayerFragment.switchedTo(channel: String) {
        settle()
        assertEquals(channel, currentVideoId)
        // The channel must appear quoted in the last script, which shows the switch went through
        // JavaScript in the loaded page rather than through a new page load.
        assertTrue(shadowOf(web()).lastEvaluatedJavascript.contains("'$channel'"))
    }

    @Test
    fun playAdoptsThePreloadedPageThenTheToggleSwitchesItOffAndPlayLoadsAtTheViewsSize() {
        val player = openPlayer()
        // Opening the screen counts one start on the server even before play is pressed.
        assertEquals(1, AppHost.server.state.twitchStarts)
        assertTrue(player.shows(R.id.play_toggle_layout))
        assertTrue(player.shows(R.id.error_state_text))
        val preloaded = Session.state.preloadedView()!!
        val preloadedPage = shadowOf(preloaded).lastLoadDataWithBaseURL
        // The preloaded page was built before any view had a size, so its frame is zero by zero.
        assertTrue(preloadedPage.data, preloadedPage.data.contains("width=\"0\" height=\"0\""))
        assertTrue(preloadedPage.data.contains("channel=stream_alpha&"))

        player.play()
        val web = player.web()
        // Being the same instance proves that play adopted the preloaded WebView instead of
        // creating one; the emptied session slot below keeps it from being adopted twice.
        assertSame(preloaded, web)
        assertNull(Session.state.preloadedView())
        assertTrue(web.visibility == View.VISIBLE && player.shows(R.id.player_container))
        assertTrue(!player.shows(R.id.play_toggle_layout) && !player.shows(R.id.error_state_text))

        player.child(R.id.toggle_button).performClick()
        settle()
        // Switching off loads about:blank, which leaves no page playing.
        assertEquals("about:blank", shadowOf(web).lastLoadedUrl)
        assertEquals(View.GONE, web.visibility)
        assertTrue(player.shows(R.id.play_toggle_layout))

        // The second play has nothing to adopt, so it builds a new page whose frame carries the
        // laid-out size that SizedShadowWebView provides.
        player.play()
        val page = shadowOf(web).lastLoadDataWithBaseURL
        assertEquals("https://player.twitch.tv/", page.baseUrl)
        assertTrue(web.width > 0 && web.height > 0)
        assertTrue(page.data, page.data.contains("channel=stream_alpha&"))
        assertTrue(page.data, page.data.contains("width=\"${web.width}\" height=\"${web.height}\""))
        assertTrue(web.visibility == View.VISIBLE && !player.shows(R.id.play_toggle_layout))
    }

    @Test
    fun theFirstPlayWritesTheWebViewsSizeIntoTheAdoptedPagesFrame() {
        val player = openPlayer(listOf("stream_solo"))
        val preloaded = Session.state.preloadedView()!!
        player.play()
        val web = player.web()
        assertSame(preloaded, web)
        assertTrue(web.width > 0 && web.height > 0)
        val script = shadowOf(web).lastEvaluatedJavascript.orEmpty()
        // The adopted page's frame was zero by zero, so the first play resizes it by script to the
        // view's real width and height.
        assertTrue(script, script.contains("frame.width = ${web.width};") && script.contains("frame.height = ${web.height};"))
    }

    @Test
    fun previousAndNextWrapAtBothEnds() {
        val player = openPlayer()
        player.play()
        assertTrue(player.shows(R.id.previous_button) && player.shows(R.id.next_button))
        val previous = player.child(R.id.previous_button)
        val next = player.child(R.id.next_button)

        // Starting at index 0, previous wraps to the last channel (index 2), and next from index 2
        // wraps back to index 0.
        previous.performClick(); player.switchedTo("stream_charlie")
        next.performClick(); player.switchedTo("stream_alpha")
        next.performClick(); player.switchedTo("stream_bravo")
        next.performClick(); player.switchedTo("stream_charlie")
        next.performClick(); player.switchedTo("stream_alpha")
        previous.performClick(); player.switchedTo("stream_charlie")
    }

    @Test
    fun oneChannelHidesTheNavigationAndNoChannelsShowTheErrorState() {
        val single = openPlayer(listOf("stream_solo"))
        single.play()
        assertEquals(View.GONE, single.child(R.id.previous_button).visibility)
        assertEquals(View.GONE, single.child(R.id.next_button).visibility)
        // The first activity is torn down before openPlayer replaces controller with a new one.
        controller.pause().stop().destroy()

        // Called by hand because @Before ran only once, before the first half of this test.
        clearSession()
        val empty = openPlayer(emptyList())
        assertTrue(empty.shows(R.id.error_state_text) && empty.shows(R.id.error_state_icon))
        assertTrue(!empty.shows(R.id.play_toggle_layout) && !empty.shows(R.id.include_layout))
        assertNull(shadowOf(empty.web()).lastLoadDataWithBaseURL)
        // With no channels, nothing is loaded and the server records no start.
        assertEquals(0, AppHost.server.state.twitchStarts)
    }

    @Test
    fun anUnresolvedHostIsReloadedThreeTimesAPlay() {
        val player = openPlayer()
        player.play()
        val web = player.web()
        val client = shadowOf(web).webViewClient
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://player.twitch.tv/?channel=stream_alpha")
            // The request is for a subframe, yet its host-lookup failure still counts toward the
            // reloads.
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        // Four errors are sent. Each of the first three produces a new loadDataWithBaseURL result,
        // compared by identity with the one before, and the fourth does not, which fixes the limit
        // at three per play. The onPageFinished call after each error completes that reload.
        repeat(4) { n ->
            val before = shadowOf(web).lastLoadDataWithBaseURL
            client.onReceivedError(web, request, error)
            settle()
            client.onPageFinished(web, "https://player.twitch.tv/")
            assertEquals("error ${n + 1}", n < 3, shadowOf(web).lastLoadDataWithBaseURL !== before)
        }
    }

    @Test
    fun offlineTheToggleShowsTheConnectionDialog() {
        val player = openPlayer()
        player.play()
        val connectivity = player.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the app treats itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        player.child(R.id.toggle_button).performClick()
        settle()
        assertTrue((ShadowAlertDialog.getLatestDialog() as AlertDialog).isShowing)
        // The dialog replaces the switch-off: the web view stays visible and the play toggle stays
        // hidden.
        assertTrue(player.web().visibility == View.VISIBLE && !player.shows(R.id.play_toggle_layout))
    }

    @Test
    fun stateSavedAndRestoredComesBackToTheSameChannel() {
        val player = openPlayer()
        player.play()
        player.child(R.id.next_button).performClick()
        player.switchedTo("stream_bravo")

        // recreate destroys and rebuilds the activity, so the new fragment has to come back from
        // saved state.
        controller.recreate()
        val restored = AppHost.shown(controller.get()) as TwitchPlayerFragment
        assertTrue(restored !== player)
        assertEquals("stream_bravo", restored.currentVideoId)
        assertTrue(restored.web().visibility == View.VISIBLE && !restored.shows(R.id.play_toggle_layout))

        val web = restored.web()
        // Once the page reports finished, the restored fragment switches the player by script to
        // the saved channel.
        shadowOf(web).webViewClient.onPageFinished(web, "https://player.twitch.tv/")
        restored.switchedTo("stream_bravo")
    }
}
