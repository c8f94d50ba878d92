/*
 * A single State lives in the Session object for the whole process, so player screens share it
 * without passing it along. It keeps a saved web view state and a preloaded web view for the next
 * play. It caches the embed page after the first read and holds the channel list and player
 * session that are set elsewhere.
 */
package session

import android.os.Bundle
import android.webkit.WebView
import app.R
import com.ineedlike.common.gui.INeedLikeApplication
import com.ineedlike.common.network.models.cybersport.CybersportUserResponse

/** What the stream player keeps for as long as the app runs, across player screens. */
object Session {

    val state = State()

    class State {
        // Cleared by takeSavedState, so a stored state is used by at most one play.
        private var savedState: Bundle? = null
        // Holds the view itself, and with it the view's context, until it is replaced with null.
        private var preloadedView: WebView? = null
        // Null until htmlTemplate first reads the raw resource; later calls return this cached
        // copy.
        private var template: String? = null
        @Volatile private var channelIds: List<String>? = null
        @Volatile private var playerSession: CybersportUserResponse? = null

        /** The channel the player shows or last showed. */
        @Volatile var currentVideoId: String? = null

        /** A web view state kept for the next press of play. */
        fun hasSavedState(): Boolean = savedState != null

        fun putSavedState(bundle: Bundle) {
            savedState = bundle
        }

        /** The kept web view state, handed out once. */
        fun takeSavedState(): Bundle? = savedState.also { savedState = null }

        /** A web view that WebViewPreloader has loaded ahead of the player. */
        fun preloadedView(): WebView? = preloadedView

        fun setPreloadedView(view: WebView?) {
            preloadedView = view
        }

        /** The embed page, with the mWidth, mHeight and mVideoId placeholders (res/raw/twitch_player.html). */
        fun htmlTemplate(): String = template
            ?: INeedLikeApplication.getAppContext().resources.openRawResource(R.raw.twitch_player)
                .bufferedReader().use { it.readText() }
                .also { template = it }

        /** The channels from the backend, in the player's order; null before they were asked for. */
        fun channelIds(): List<String>? = channelIds

        fun setChannelIds(ids: List<String>?) {
            channelIds = ids
        }

        /** The backend's player session, once started. */
        fun playerSession(): CybersportUserResponse? = playerSession

        fun setPlayerSession(session: CybersportUserResponse?) {
            playerSession = session
        }
    }
}
