/*
 * The backend's enabled flag, when present, updates PlayerSettings before the list is filtered.
 * Channels are then stripped of blank ids and dropped entirely when the player is switched off.
 * The ids are stored even when empty, so a failed load clears earlier channels.
 */
package twitch.player

import api.Backend
import com.ineedlike.common.network.models.cybersport.CybersportStartUsingRequest
import session.Session
import settings.PlayerSettings
import utils.Analytics

/**
 * Gets the player's channels from the backend into Session.state and starts the backend's player
 * session when none is started yet; call it before opening TwitchPlayerFragment. With the player
 * switched off or the backend out of reach the list is empty, and the player shows its error state.
 */
suspend fun loadChannels(): List<String> {
    val ids = try {
        val body = Backend.api.getTwitchStreams().takeIf { it.isSuccessful }?.body()
        body?.enabled?.let { PlayerSettings.isPlayerEnabled = it }
        body?.streamers.orEmpty().mapNotNull { it.channel?.takeIf(String::isNotBlank) }
            .takeIf { PlayerSettings.isPlayerEnabled }.orEmpty()
    } catch (e: Exception) {
        Analytics.logError("twitch_streams", e)
        emptyList()
    }
    Session.state.setChannelIds(ids)
    if (ids.isNotEmpty() && Session.state.playerSession() == null) {
        try {
            // The !! holds because ids is not empty here, so currentChannel returns at least the
            // first id. A failed or throwing start leaves the session null, so the next call tries
            // again.
            val started = Backend.api.startTwitch(CybersportStartUsingRequest(currentChannel(ids)!!))
            if (started.isSuccessful) Session.state.setPlayerSession(started.body())
        } catch (e: Exception) {
            Analytics.logError("twitch_start", e)
        }
    }
    return ids
}

/** The channel that the player shows first: the current one while the list has it, else the list's first. */
fun currentChannel(ids: List<String>): String? = Session.state.currentVideoId?.takeIf(ids::contains) ?: ids.firstOrNull()
