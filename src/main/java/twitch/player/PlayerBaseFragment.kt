/*
 * Ties player activity and channel changes to one analytics event. A changed channel is logged
 * once: at once if the player is active, or later when setPlayerActive(true) is called.
 * playerActive is saved in the instance state and restored before subclasses run. The channel id
 * and the channel list live in Session.state and outlast the fragment. Subclasses do their setup
 * in the three-argument onViewCreated, because the standard one is final.
 */
package twitch.player

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import session.Session
import settings.PlayerSettings
import utils.Analytics

/**
 * Base of the stream player screens: inflates the player layout, hands the view on to
 * onViewCreated(activity, view, bundle) and keeps the player's session, channel and activity.
 */
abstract class PlayerBaseFragment : Fragment(R.layout.fragment_twitch_player) {

    /** The player's name in analytics events. */
    abstract val playerNameForAnalytics: String

    private var playerActive = false
    private var channelChanged = false

    /** The backend's player session is started and the player was playing (also before a recreation). */
    val hasPlayerSession: Boolean
        get() = playerActive && Session.state.playerSession() != null

    /** The channel shown; kept in the session so that the next player screen starts with it. */
    var currentVideoId: String?
        get() = Session.state.currentVideoId
        set(value) {
            Session.state.currentVideoId = value
        }

    /** The player is switched on and has channels to show. */
    val isPlayerAvailable: Boolean
        get() = PlayerSettings.isPlayerEnabled && Session.state.channelIds().isNullOrEmpty().not()

    fun setPlayerActive(active: Boolean) {
        playerActive = active
        if (active && channelChanged) logChannel()
    }

    /** Marks a new channel; it is logged once the player plays it. */
    fun setChannelChanged(changed: Boolean) {
        channelChanged = changed
        if (changed && playerActive) logChannel()
    }

    /**
     * Clears the flag first, so the same change is never logged twice. The value logged is the
     * channel current at that moment, under the event name of playerNameForAnalytics followed by
     * _channel_watched.
     */
    private fun logChannel() {
        channelChanged = false
        Analytics.logEvent("${playerNameForAnalytics}_channel_watched", currentVideoId)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle is null on first creation, so the player starts inactive. channelChanged is
        // not saved, so a change not yet logged is dropped by a recreation.
        playerActive = savedInstanceState?.getBoolean(KEY_PLAYER_ACTIVE) ?: false
        onViewCreated(requireActivity(), view, savedInstanceState)
    }

    open fun onViewCreated(activity: Activity, view: View, savedInstanceState: Bundle?) {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_PLAYER_ACTIVE, playerActive)
    }

    /** A view of the player layout that must be there. */
    fun findViewById(id: Int): View = requireView().findViewById(id)

    /** A view of the player layout, or null when the view is gone or has no such child. */
    fun findChildView(id: Int): View? = view?.findViewById(id)

    private companion object {
        const val KEY_PLAYER_ACTIVE = "playerActive"
    }
}
