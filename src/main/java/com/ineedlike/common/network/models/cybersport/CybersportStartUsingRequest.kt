package com.ineedlike.common.network.models.cybersport

import com.google.gson.annotations.SerializedName

/** Starts the user's player session on the backend, on the channel the player opens with. */
class CybersportStartUsingRequest(
    @SerializedName("channel") val channel: String,
)
