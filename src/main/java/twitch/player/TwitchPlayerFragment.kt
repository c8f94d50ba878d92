/*
 * Runs an embedded Twitch player inside a WebView and steps through a list of channel ids taken
 * from the session state. onViewCreated wires the buttons and calls setupPlayer, which either
 * rebuilds the list and falls back to the play-button layout or restores a saved WebView state.
 * Pressing play goes through startPlayer to playVideo, which either swaps in a preloaded WebView,
 * restores a saved bundle, or fills the HTML template through loadVideo. The WebViewClient then
 * reveals the player, switches channel when a restore is pending, and turns load errors into
 * retries, an offline flag or a reload flag. These flags are shared between the client callbacks,
 * the buttons and tasks posted to the handler or the WebView.
 */
package twitch.player

import network.NetworkUtils
import session.Session
import settings.PlayerSettings
import dialogs.createDialog
import utils.Analytics
import app.ui.common.setupWebView
import extensions.applyVisibility
import extensions.makeGone
import extensions.makeInvisible
import extensions.show

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout

/**
 * onReady is called from onPageFinished when waiting is set, and from notifyReady once the
 * channel-switch script returns; it may be null.
 */
class TwitchPlayerFragment(var onReady: (() -> Unit)? = null) : PlayerBaseFragment() {

    private var toggleButton: ImageButton? = null
    private var prevButton: ImageButton? = null
    private var nextButton: ImageButton? = null
    private var playerContainer: ViewGroup? = null
    private var progressBar: ProgressBar? = null

    private val handler: Handler = Handler()
    /**
     * Counts retries after ERR_NAME_NOT_RESOLVED; retries stop once it reaches 3, and playVideo
     * sets it back to 0.
     */
    private var errorCount = 0
    private var webView: WebView? = null
    private var waiting: Boolean = false
    /**
     * Set by onReceivedError. While it is true, setupPlayer shows the network dialog, and its
     * callback clears it.
     */
    private var offline: Boolean = false
    /**
     * Set by onReceivedError for connection-type errors, cleared in onViewCreated, and set by the
     * dialog callback to whether the device is still offline.
     */
    private var needsReload: Boolean = false
    /**
     * Stays -1 until refreshList picks an entry; showPrevious and showNext wrap it around
     * videoIds.
     */
    private var currentIndex: Int = -1
    /**
     * True for about 500 ms after a touch. An "exitme" URL is acted on only while it is set, or
     * when offline or at the end of a stream.
     */
    private var touching: Boolean = false
    private var ended: Boolean = false
    /**
     * When true, the next finished player page, or a preloaded view in playVideo, posts
     * switchChannel so that restored content shows currentVideoId.
     */
    private var restorePending: Boolean = false

    /**
     * Rebuilt from Session.state.channelIds() by refreshList; its order is the order used by
     * previous and next.
     */
    private val videoIds: MutableList<String> = mutableListOf()

    /**
     * Every touch posts its own clear, so an earlier clear can end touching early. For example,
     * touches at 0 ms and 400 ms are cleared at 500 ms. Returning true for ACTION_MOVE consumes
     * move events before the WebView sees them.
     */
    private val touchListener: View.OnTouchListener = View.OnTouchListener { _, motionEvent ->
        touching = true
        handler.postDelayed(::clearTouching, 500L)
        motionEvent.action == MotionEvent.ACTION_MOVE
    }

    /**
     * Get name of the player.
     * @return
     * name of player.
     */
    override val playerNameForAnalytics: String
        get() = "twitch"

    /**
     * Both arrows follow a single rule: they are visible only when there is more than one channel
     * to cycle through.
     */
    private fun updateNavButtons() {
        prevButton?.applyVisibility(videoIds.size > 1)
        nextButton?.applyVisibility(videoIds.size > 1)
    }

    /**
     * restorePending starts true only when the session holds both a saved state and a preloaded
     * view. setupPlayer runs last because it needs every view reference bound above.
     */
    override fun onViewCreated(activity: Activity, view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(activity, view, savedInstanceState)
        needsReload = false
        restorePending = Session.state.hasSavedState() && Session.state.preloadedView() != null
        webView = findViewById(R.id.web_view) as WebView
        progressBar = findViewById(R.id.progress_bar) as ProgressBar
        playerContainer = findViewById(R.id.player_container) as ViewGroup

        prevButton = findViewById(R.id.previous_button) as ImageButton
        toggleButton = findViewById(R.id.toggle_button) as ImageButton
        nextButton = findViewById(R.id.next_button) as ImageButton

        // When there is no network, only a dialog is shown. Otherwise the WebView state is written
        // to the session, but only when the session already holds one. The layout is then reset to
        // the play button.
        toggleButton?.setOnClickListener {
            if (NetworkUtils.isOnline().not()) {
                createDialog(activity, {}).show()
            } else {
                if (Session.state.hasSavedState()) {
                    val bundle = Bundle()
                    webView?.saveState(bundle)
                    Session.state.putSavedState(bundle)
                }
                updateViews()
            }
        }
        prevButton?.setOnClickListener { showPrevious() }
        nextButton?.setOnClickListener { showNext() }
        findChildView(R.id.play_toggle_layout)?.setOnClickListener(::onPlayClick)

        setupPlayer(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The post helpers go through webView?.run, so after this they queue nothing.
        webView = null
    }

    /**
     * Reset the player layout on the UI thread.
     */
    fun updateViews() {
        activity?.run {
            runOnUiThread {
                resetLayout()
            }
        }
    }

    /**
     * Resize the player frame to the size of the web view.
     */
    private fun resizeFrame() {
        webView?.let {
            val height = it.height
            // Sizes the first iframe on the page to the WebView's current pixel size and ignores
            // the script's result. It is needed after a preloaded view built at 0x0, or after a
            // restore.
            webView?.evaluateJavascript("""(function() {
                                                    var frame = document.getElementsByTagName('iframe')[0];
                                                    var src = frame.src;
                                                    frame.width = ${it.width};
                                                    frame.height = $height; 
                                                    
                                                    return frame.src;
                                                })();""") { _ -> }
        }
    }

    /**
     * Switch to current channel.
     */
    private fun switchChannel() {
        webView?.let {
            val height = it.height
            val channelId: String? = currentVideoId
            // The script finds the value after "channel=" in the iframe src (8 is the length of
            // that text), reads up to the next '&', and replaces it with the current id. For
            // example, "...?channel=abc&x=1" becomes "...?channel=<id>&x=1", which reloads the
            // frame.
            val script = """(function() {
                                                    var frame = document.getElementsByTagName('iframe')[0];
                                                    var src = frame.src;
                                                    frame.width = ${it.width};
                                                    frame.height = $height; 
                                                    
                                                    var indexOfStartChannelName = src.indexOf('channel=') + 8
                                                    var indexOfEndChannelName = src.substring(indexOfStartChannelName).indexOf('&') + indexOfStartChannelName
                                                    var channelName = src.substring(indexOfStartChannelName, indexOfEndChannelName);
                                                    frame.src = src.replace(channelName, '$channelId');
                                                    
                                                    return frame.src;
                                                })();"""
            // Setting waiting makes the next finished player page call onReady. The script
            // callback also calls notifyReady.
            waiting = true
            webView?.evaluateJavascript(script) { _ -> notifyReady() }
        }
    }

    /**
     * Set up the web view, then restore the player or refresh the channel list.
     */
    private fun setupPlayer(savedInstanceState: Bundle? = null) {
        // A restore happens only when a bundle is passed. The calls from the WebViewClient and
        // from the dialog pass none, so they always take the refreshList path.
        val restore = savedInstanceState != null
        touching = false
        setupWebView(webView, webViewClient, touchListener)

        // touching was just cleared, so in effect the dialog appears whenever offline or
        // needsReload is set.
        if ((offline && !touching) || needsReload)
            activity?.let {
                createDialog(it, {
                    offline = false
                    // Reload stays required only if the device is still offline when the dialog is
                    // dismissed.
                    needsReload = NetworkUtils.isOnline().not()
                    updateViews()
                }).show()
            }

        // Any of these cases rebuilds the list and then resets the layout to the play button. Only
        // a restored instance with an available player goes on to rebuild the visible player from
        // the bundle.
        if (hasPlayerSession.not() || currentVideoId == null || restore.not() || (PlayerSettings.isPlayerEnabled && isPlayerAvailable.not())) {
            refreshList()
        } else if (isPlayerAvailable) {
            if (restore) {
                updateNavButtons()
                playerContainer?.makeInvisible()
                findViewById(R.id.include_layout).show()
                findChildView(R.id.tos_layout)?.show()
                findChildView(R.id.error_state_icon)?.makeGone()
                findChildView(R.id.error_state_text)?.makeGone()
                progressBar?.makeGone()
                webView?.show()
                playerContainer?.show()
                // This key matches the one written in onSaveInstanceState.
                val inState = savedInstanceState?.getBundle("webViewState")
                if (inState != null) {
                    // restorePending makes onPageFinished switch the frame to currentVideoId. The
                    // delayed resize fits the frame to the re-laid-out view.
                    restorePending = true
                    webView?.restoreState(inState)
                    handler.postDelayed(::resizeDelayed, 500L)
                }
            } else
                startPlayer()
        } else
            updateViews()
    }

    /*========================================================================================*
     *
     *      Instant launch and UI
     *
     *========================================================================================*/

    private fun onPlayClick(view: View) {
        // Uses the session's saved state and preloaded WebView, if either exists, to decide how
        // playVideo starts.
        val bundle = Session.state.takeSavedState()
        startPlayer(Session.state.preloadedView(), bundle)
    }

    private fun startPlayer(preloadedView: WebView? = null, savedBundle: Bundle? = null) {
        val videoId = currentVideoId
        // Without a current id there is nothing to embed, so the error state is shown instead.
        if (videoId == null) {
            postErrorState()
            return
        }
        activity?.run {
            runOnUiThread {
                playVideo(preloadedView, savedBundle, videoId)
            }
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (url != null && url.startsWith("https://exitme")) {
                if (touching || offline || url.endsWith(".end/")) {
                    ended = url.endsWith(".end/")
                    handler.postDelayed(::clearEnded, 3000L)
                    setPlayerActive(false)
                    setupPlayer()
                }
                true
            } else
                super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * To notify the readiness only after web view is loaded
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // This matches the base URL given to loadDataWithBaseURL, so only the embed page
            // reveals the player. Other loads, such as about:blank, are ignored.
            if (url == "https://player.twitch.tv/") {
                progressBar?.makeGone()
                webView?.show()
                playerContainer?.show()
                if (waiting) {
                    waiting = false
                    onReady?.invoke()
                }
                if (restorePending) {
                    restorePending = false
                    postSwitchChannel()
                }
            }
        }

        private fun clearEnded() {
            ended = false
        }

        // Errors for about:blank are ignored, because resetLayout loads it on purpose.
        // WebResourceError descriptions are read only on API 23 and later.
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            if ((request?.url.toString().equals("about:blank").not())
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // An unresolved host name reloads the current id up to three times (errorCount 0,
                // 1, 2). The fourth occurrence falls through, is not one of the offline codes, and
                // returns without setting offline.
                if (error?.description == "net::ERR_NAME_NOT_RESOLVED" && errorCount < 3) {
                    errorCount++

                    // Retry a few times when the host name could not be resolved.
                    currentVideoId?.let { postLoadVideo(it) }
                    return
                }
            }

            // On API 23 and later this branch always returns, so the needsReload line below runs
            // only when already offline, for about:blank, or before API 23. Before API 23 any
            // error marks the player offline.
            if (request?.url.toString().equals("about:blank").not() && !offline) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    offline = ((error?.description == "net::ERR_CONNECTION_ABORTED"
                            || error?.description == "net::ERR_CONNECTION_CLOSED"
                            || error?.description == "net::ERR_INTERNET_DISCONNECTED"
                            || error?.description == "net::ERR_ADDRESS_UNREACHABLE"))
                    if (offline)
                        setupPlayer()
                    return
                } else
                    offline = true
            }

            // Before API 23 this is always false, because the descriptions cannot be read.
            needsReload = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && (error?.description == "net::ERR_CONNECTION_ABORTED"
                    || error?.description == "net::ERR_INTERNET_DISCONNECTED"
                    || error?.description == "net::ERR_ADDRESS_UNREACHABLE"
                    || error?.description == "net::ERR_NAME_NOT_RESOLVED")
        }
    }

    private fun loadVideo(videoId: String) {
        try {
            // The template's mWidth, mHeight and mVideoId placeholders are replaced with the
            // WebView's pixel size and the id. For example, a 1080x608 view gives width 1080 and
            // height 608. Nothing loads while webView is null.
            var embedCode: String = Session.state.htmlTemplate()
            val height: Int = webView?.height ?: return
            val width: Int = webView?.width ?: return

            embedCode = embedCode.replace("mWidth", "$width")
            embedCode = embedCode.replace("mHeight", "$height")
            embedCode = embedCode.replace("mVideoId", videoId)

            webView?.loadDataWithBaseURL("https://player.twitch.tv/", embedCode, "text/html", "utf-8", null)
            setPlayerActive(true)
        } catch (e: Exception) {
        }
    }

    private fun playVideo(preloadedView: WebView?, savedBundle: Bundle?, videoId: String) {
        Analytics.logEvent("twitch_play_pressed")
        // Each press of play renews the three-retry budget for unresolved host names. The embed
        // page itself always finishes, so a finished page cannot renew it.
        errorCount = 0
        // A preloaded view is swapped in only when there is no saved bundle. It takes the old
        // view's id and layout params so the RelativeLayout places it the same way. It is cleared
        // from the session so it is not reused.
        if (preloadedView != null && savedBundle == null) {
            val prevRootLayout = findViewById(R.id.include_layout)
            val rootView: RelativeLayout? = if (prevRootLayout is RelativeLayout) prevRootLayout else null
            val layout = webView?.layoutParams
            val id = webView?.id
            if (rootView != null && layout != null && id != null) {
                rootView.removeView(webView)
                preloadedView.id = id
                preloadedView.layoutParams = layout
                rootView.addView(preloadedView)
                webView = preloadedView
                setupWebView(webView, webViewClient, touchListener)
                Session.state.setPreloadedView(null)
            }
            webView?.show()
            playerContainer?.show()
            findViewById(R.id.include_layout).show()
            findChildView(R.id.tos_layout)?.show()
            findChildView(R.id.play_toggle_layout)?.makeGone()
            findChildView(R.id.error_state_icon)?.makeGone()
            findChildView(R.id.error_state_text)?.makeGone()
            setPlayerActive(true)
            // The preloader built its page at 0x0, so the frame is either switched to the restored
            // channel or resized to the real view.
            if (restorePending)
                postSwitchChannel()
            else
                postResize()
        } else {
            // The player stays hidden behind the progress bar until onPageFinished reveals it. A
            // saved bundle is shown at once and marked for a channel switch.
            webView?.makeInvisible()
            playerContainer?.makeInvisible()
            findViewById(R.id.include_layout).show()
            findChildView(R.id.tos_layout)?.show()
            findChildView(R.id.play_toggle_layout)?.makeGone()
            findChildView(R.id.error_state_icon)?.makeGone()
            findChildView(R.id.error_state_text)?.makeGone()
            progressBar?.show()
            if (savedBundle != null) {
                progressBar?.makeGone()
                webView?.show()
                playerContainer?.show()
                setPlayerActive(true)
                restorePending = true
                webView?.restoreState(savedBundle)
            } else
                postLoadVideo(videoId)
        }
    }

    /**
     * Reset layout to show the play button.
     */
    private fun resetLayout() {
        setPlayerActive(false)
        Analytics.logEvent("twitch_play_enabled")
        // Loading about:blank stops playback, and onReceivedError ignores errors for that URL.
        webView?.loadUrl("about:blank")
        webView?.makeGone()

        findViewById(R.id.include_layout).makeGone()
        findChildView(R.id.tos_layout)?.makeGone()
        findChildView(R.id.play_toggle_layout)?.show()

        findChildView(R.id.error_state_text)?.show()
        findChildView(R.id.error_state_icon)?.show()
    }

    /*========================================================================================*
     *
     *      Channel list management
     *
     *========================================================================================*/
    /**
     * Refresh channel list and select the current channel.
     */
    private fun refreshList() {
        // An id that is still in the new list keeps its position. Otherwise the first entry is
        // chosen. For example, with [a, b, c] the id "b" maps to index 1, and "z" becomes "a" at
        // index 0.
        videoIds.clear()
        Session.state.channelIds()?.let(videoIds::addAll)
        if (videoIds.isEmpty()) {
            postErrorState()
        } else {
            if (currentVideoId != null) {
                if (videoIds.any { it == currentVideoId }) {
                    setCurrentIndex(videoIds.indexOf(currentVideoId))
                } else {
                    setCurrentIndex(0)
                    currentVideoId = videoIds[currentIndex]
                }
            } else {
                setCurrentIndex(0)
                currentVideoId = videoIds[currentIndex]
            }
            // After choosing a channel, the player is not started; the layout is reset so the user
            // presses play.
            setChannelChanged(true)
            updateViews()
        }
    }

    /**
     * Post similar to do with {@code Activity#runOnUiThread}.
     */
    private fun postResize() {
        webView?.run { post { resizeFrame() } }
    }

    /**
     * Post similar to do with {@code Activity#runOnUiThread}.
     */
    private fun postSwitchChannel() {
        webView?.run { post { switchChannel() } }
    }

    /**
     * Post similar to do with {@code Activity#runOnUiThread}.
     */
    private fun postLoadVideo(videoId: String) {
        // Loading is queued on the WebView. When webView is null the request is dropped.
        webView?.run { post { loadVideo(videoId) } }
    }

    /**
     * Post similar to do with {@code Activity#runOnUiThread}.
     */
    private fun postErrorState() {
        // Runs showErrorState on the UI thread, since startPlayer and refreshList may be reached
        // from WebView callbacks.
        activity?.run {
            runOnUiThread {
                showErrorState()
            }
        }
    }

    /**
     * Hides every player part and shows only the error icon and text. It expects webView to be
     * set.
     */
    private fun showErrorState() {
        webView!!.makeGone()
        playerContainer?.makeGone()
        findViewById(R.id.include_layout).makeGone()
        findChildView(R.id.tos_layout)?.makeGone()
        findChildView(R.id.play_toggle_layout)?.makeGone()
        findChildView(R.id.error_state_text)?.show()
        findChildView(R.id.error_state_icon)?.show()
    }

    /**
     * Post a resize of the restored player frame.
     */
    private fun resizeDelayed() {
        // Bound as a function reference for handler.postDelayed, then queued again on the WebView
        // so the resize runs there.
        postResize()
    }

    private fun clearTouching() {
        // Runs about 500 ms after each touch; see touchListener.
        touching = false
    }

    /*========================================================================================*
     *
     *      Callback
     *
     *========================================================================================*/

    private fun notifyReady() {
        // Invoked from the callback of switchChannel's script.
        onReady?.invoke()
    }

    /*========================================================================================*
     *
     *      Navigation
     *
     *========================================================================================*/

    private fun setCurrentIndex(index: Int) {
        // Arrow visibility depends only on the list size, so updating it before storing the index
        // gives the same result.
        updateNavButtons()
        currentIndex = index
    }

    private fun showPrevious() {
        // Moving back from index 0 wraps to the last entry; for example, with 3 ids index 0
        // becomes 2. The frame is then rewritten through switchChannel rather than reloaded.
        if (currentIndex - 1 >= 0)
            setCurrentIndex(currentIndex - 1)
        else
            setCurrentIndex(videoIds.size - 1)
        currentVideoId = videoIds[currentIndex]
        setChannelChanged(true)
        postSwitchChannel()
    }

    private fun showNext() {
        // Moving forward from the last entry wraps to 0; for example, with 3 ids index 2 becomes
        // 0.
        if (currentIndex + 1 < videoIds.size)
            setCurrentIndex(currentIndex + 1)
        else
            setCurrentIndex(0)
        currentVideoId = videoIds[currentIndex]
        setChannelChanged(true)
        postSwitchChannel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val bundle = Bundle()
        webView?.saveState(bundle)
        // setupPlayer reads this back under the same key to decide whether to restore.
        outState.putBundle("webViewState", bundle)
    }

    /**
     * Builds an off-screen WebView and loads the template at 0x0 with the given id. The callback
     * receives it right after the load starts, before the page finishes, or receives null when
     * building the template throws. playVideo later attaches the client and touch listener and
     * resizes the frame.
     */
    class WebViewPreloader(context: Context, videoId: String, callback: (WebView?) -> Unit) {
        init {
            val webView = WebView(context).apply { setupWebView(this) }
            try {
                val embedCode = Session.state.htmlTemplate()
                        .replace("mWidth", "0")
                        .replace("mHeight", "0")
                        .replace("mVideoId", videoId)

                webView.loadDataWithBaseURL("https://player.twitch.tv/", embedCode, "text/html", "utf-8", null)
                //Preloading
                callback.invoke(webView)
            } catch (e: Exception) {
                callback.invoke(null)
            }
        }
    }

    companion object
}
