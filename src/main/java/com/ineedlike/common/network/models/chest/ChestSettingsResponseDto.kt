package com.ineedlike.common.network.models.chest

import com.google.gson.annotations.SerializedName
import com.ineedlike.common.network.models.base.BaseResponse
import java.math.BigDecimal

/**
 * The chest lottery's settings: the win chance (0..1), the price and the jackpot in hundredths of
 * the currency, the wait before the next chest, and whether a chest can be opened now.
 */
class ChestSettingsResponseDto(
    @SerializedName("win_chance") val winChance: Double,
    @SerializedName("price") val price: Long,
    @SerializedName("jackpot") val jackpot: Long,
    @SerializedName("millis_to_next_chest") val millisToNextChest: Long,
    @SerializedName("available") val isAvailable: Boolean,
) : BaseResponse()

/** The price in whole units without trailing zeros: 150 gives "1.5", 200 gives "2". */
fun ChestSettingsResponseDto.formattedPrice(): String =
    BigDecimal.valueOf(price).movePointLeft(2).stripTrailingZeros().toPlainString()
