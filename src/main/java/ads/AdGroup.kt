/*
 * Ties each ad placement to the app states that report how its ad ended; for REWARDED, show passes
 * the activity to RewardedAdSource, and a screen then watches states() for the outcome.
 */
package ads

import android.app.Activity
import rewardedad.RewardedAdSource
import state.AppState

/**
 * The app's ad placements. A screen observes a group's states to learn how its ad ended.
 */
enum class AdGroup(private val states: Set<AppState>) {
    /** A rewarded video; its outcome arrives as AD_WATCHED, AD_SKIPPED or AD_WAITING_TIMEOUT. */
    REWARDED(setOf(AppState.AD_WATCHED, AppState.AD_SKIPPED, AppState.AD_WAITING_TIMEOUT));

    fun states(): Set<AppState> = states

    fun show(activity: Activity) {
        when (this) {
            REWARDED -> RewardedAdSource.show(activity)
        }
    }
}
