// Stand-in for the TapResearch SDK (com.tapr.sdk): only the members the app calls.
// A placement request answers later on the main thread with a placement that carries a code;
// showing its survey wall starts an activity intent from the configured context.
package com.tapr.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

class TapResearch private constructor(private var apiKey: String?, private var context: Context) {

    private var userIdentifier: String? = null

    fun setUniqueUserIdentifier(userIdentifier: String) {
        this.userIdentifier = userIdentifier
    }

    fun initPlacement(placementIdentifier: String, listener: PlacementListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onPlacementReady(TRPlacement(this, placementIdentifier, placementCode, surveyWallAvailable))
        }
    }

    internal fun openSurveyWall(placementIdentifier: String) {
        val intent = Intent(ACTION_SURVEY_WALL)
            .putExtra(EXTRA_API_KEY, apiKey)
            .putExtra(EXTRA_PLACEMENT, placementIdentifier)
            .putExtra(EXTRA_USER_ID, userIdentifier)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        const val ACTION_SURVEY_WALL = "com.tapr.sdk.action.SURVEY_WALL"
        const val EXTRA_API_KEY = "api_key"
        const val EXTRA_PLACEMENT = "placement"
        const val EXTRA_USER_ID = "user_id"

        /** Outcome setting: the code the next placements report (the app reads 4 as completed, ignores -1). */
        @JvmStatic
        var placementCode = 0

        /** Outcome setting: whether the next placements have a survey wall to show. */
        @JvmStatic
        var surveyWallAvailable = true

        private var instance: TapResearch? = null

        @JvmStatic
        fun configure(apiKey: String?, context: Context) {
            instance = instance?.apply {
                this.apiKey = apiKey
                this.context = context
            } ?: TapResearch(apiKey, context)
        }

        @JvmStatic
        fun getInstance(): TapResearch = checkNotNull(instance) { "configure must be called first" }
    }
}
