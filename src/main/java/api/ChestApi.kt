/*
 * Thin wrappers that send the chest calls through Backend.api, so they use whichever client the
 * current backend.url selects; an error status comes back in the Response rather than as an
 * exception.
 */
package api

import com.ineedlike.common.network.models.chest.ChestAttemptResponse
import com.ineedlike.common.network.models.chest.ChestSettingsResponseDto
import retrofit2.Response

/**
 * The chest lottery's calls on the shared backend client.
 */
object ChestApi {
    suspend fun getChestSettings(): Response<ChestSettingsResponseDto> = Backend.api.getChestInfo()

    /** Pays the chest's price and opens it; the answer holds the prize, the balance and the next settings. */
    suspend fun tryOpenChest(): Response<ChestAttemptResponse> = Backend.api.attemptChest()
}
