// Stand-in for the rewarded-video ad SDK behind ads.AdGroup.REWARDED, which is not rebuilt here:
// it shows no ad and reports the outcome at once by posting a state.AppState (AD_WATCHED unless
// skipNextAd() or timeOutNextAd() was called before the show).
package rewardedad

import android.app.Activity
import state.AppState

object RewardedAdSource {
    @Volatile private var nextOutcome = AppState.AD_WATCHED

    /** The next ad is skipped by the user. */
    fun skipNextAd() {
        nextOutcome = AppState.AD_SKIPPED
    }

    /** The next ad does not arrive in time. */
    fun timeOutNextAd() {
        nextOutcome = AppState.AD_WAITING_TIMEOUT
    }

    fun show(activity: Activity) {
        val outcome = nextOutcome
        nextOutcome = AppState.AD_WATCHED
        AppState.post(outcome)
    }
}
