/*
 * Fetches the top list for one pay system and turns any failure except cancellation into an empty
 * list. Cancellation is rethrown, so a cancelled coroutine stops instead of showing an empty top.
 */
package ui.chest

import api.Backend
import com.ineedlike.common.network.models.blackmarket.BlackmarketTopItemDto
import kotlinx.coroutines.CancellationException
import logging.Logger

/** The pay system whose black-market top the drawer opens. */
const val DEFAULT_BLACKMARKET_PAY_SYSTEM_ID = 1L

/**
 * Loads the black-market top for [BlackmarketTopFragment.newInstance]. An error answer or an
 * unreachable backend gives an empty list, which the screen shows as such.
 */
suspend fun loadBlackmarketTop(paySystemId: Long = DEFAULT_BLACKMARKET_PAY_SYSTEM_ID): List<BlackmarketTopItemDto> =
    try {
        // An unsuccessful response has a null body, so it also becomes empty, without a log line.
        Backend.api.getBlackmarket(paySystemId).body()?.top.orEmpty()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.error(e, "Black-market top not loaded")
        emptyList()
    }
