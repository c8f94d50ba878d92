// Stand-in for the AdGate Media offerwall SDK (com.adgatemedia.sdk): only the members the app calls.
// It loads a wall asynchronously on the main thread, then reports success or failure; showing the
// wall starts an activity intent, and closing it reports back through the close callback.
package com.adgatemedia.sdk.classes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

class AdGateMedia private constructor() {

    private var loadedWallCode: String? = null
    private var loadedUserId: String? = null
    private var onClose: (() -> Unit)? = null

    /** Debug mode only changes logging; the stand-in logs nothing. */
    fun setDebugMode(debug: Boolean) {
    }

    /** Loads the wall for [wallCode] and [userId]; the result arrives later on the main thread. */
    fun loadOfferWall(
        context: Activity,
        wallCode: String,
        userId: String?,
        subIds: HashMap<String, String>,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        loadedWallCode = null
        Handler(Looper.getMainLooper()).post {
            if (loadFails) {
                onFailure()
            } else {
                loadedWallCode = wallCode
                loadedUserId = userId
                onSuccess()
            }
        }
    }

    /** Opens the loaded wall; [onClose] runs when the user leaves it. */
    fun showOfferWall(context: Activity, onClose: () -> Unit) {
        this.onClose = onClose
        context.startActivity(
            Intent(ACTION_OFFER_WALL).putExtra(EXTRA_WALL_CODE, loadedWallCode).putExtra(EXTRA_USER_ID, loadedUserId)
        )
    }

    /** The user leaves the wall that is shown. */
    fun closeOfferWall() {
        onClose?.also { onClose = null }?.invoke()
    }

    companion object {
        const val ACTION_OFFER_WALL = "com.adgatemedia.sdk.action.OFFER_WALL"
        const val EXTRA_WALL_CODE = "wall_code"
        const val EXTRA_USER_ID = "user_id"

        /** Outcome setting: when true, every load reports failure. */
        @JvmStatic
        var loadFails = false

        private var instance: AdGateMedia? = null

        @JvmStatic
        fun initializeSdk(context: Context) {
            if (instance == null) {
                instance = AdGateMedia()
            }
        }

        @JvmStatic
        fun getInstance(): AdGateMedia =
            checkNotNull(instance) { "initializeSdk must be called first" }
    }
}
