package com.ineedlike.common.network.models.chest

import com.google.gson.annotations.SerializedName
import com.ineedlike.common.network.models.base.BaseResponse

/** An opened chest: the prize, the balance after it, and the settings for the next chest. */
class ChestAttemptResponse(
    @SerializedName("prize") val prize: ChestPrizeDto,
    @SerializedName("balance") val balance: Long,
    @SerializedName("settings") val settings: ChestSettingsResponseDto,
) : BaseResponse()
