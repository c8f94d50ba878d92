package com.ineedlike.common.network.models.chest

import com.google.gson.annotations.SerializedName

/**
 * A chest's prize: its type (NO_PRIZE, SMALL_PRIZE, MEDIUM_PRIZE, BIG_PRIZE or JACKPOT) and its
 * amount in hundredths of the currency.
 */
class ChestPrizeDto(
    @SerializedName("type") val type: String,
    @SerializedName("amount") val amount: Long,
)
