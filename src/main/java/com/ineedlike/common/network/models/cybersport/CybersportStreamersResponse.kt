package com.ineedlike.common.network.models.cybersport

import com.google.gson.annotations.SerializedName

/** The streams the player may show, in the order it shows them, and whether the player is on. */
class CybersportStreamersResponse(
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("streamers") val streamers: List<Streamer>? = null,
) {
    /** One stream: the channel name that the embedded player takes. */
    class Streamer(
        @SerializedName("channel") val channel: String? = null,
    )
}
