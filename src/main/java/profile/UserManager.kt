/*
 * updateProfile copies a fetched account into a UserProfile in memory, and applyProfile then
 * writes the balance, pay system id and account name to stored values. getGson hands out
 * JsonProvider's Gson, which ProfileEntry also uses to read and write the stored profile.
 */
package profile

import android.app.Activity
import app.ui.common.JsonProvider
import com.google.gson.Gson
import com.ineedlike.common.network.models.main.MainUserResponse
import prefs.Prefs
import repository.ApiResult
import storage.ObservablePrefs

/** Fills the profile from the backend's account answer and stores what the app keeps of it. */
object UserManager {
    fun getGson(): Gson = JsonProvider.getGson()

    /**
     * Copies the account answer of the result into the profile. Fields the answer lacks keep
     * their values; a result without an account changes nothing.
     */
    fun updateProfile(result: ApiResult, profile: UserProfile) {
        val user = result.getData() as? MainUserResponse ?: return
        user.balance?.let { profile.setBalance(it) }
        // A missing withdrawal block stops here, after the balance has already been copied.
        val withdrawal = user.withdrawal ?: return
        withdrawal.status?.let { profile.setStatus(it) }
        withdrawal.withdrawalThreshold?.let { profile.setWithdrawalThreshold(it) }
        withdrawal.paySystemId?.let { profile.setPaySystemId(it) }
        withdrawal.gameName?.let { profile.setGameName(it) }
        withdrawal.account?.let { profile.setAccount(it) }
        withdrawal.paySystems?.let { profile.setPaySystems(it) }
    }

    /**
     * Stores the balance for the rest of the app, and the pay system and account name as the last
     * ones sent, so that later changes are told from them.
     */
    fun applyProfile(@Suppress("UNUSED_PARAMETER") activity: Activity?, profile: UserProfile) {
        profile.getBalance()?.let { ObservablePrefs.balance.set(it) }
        // Writes -1 when no pay system is chosen, and UserProfile.load then restores that -1. A
        // null account name removes the stored one.
        Prefs.psId.putLong(profile.getPaySystemId())
        Prefs.gameName.putString(profile.getGameName())
    }
}
