// Stand-in for the Privonor offerwall SDK (io.privonor.sdk): only the members the app calls.
// init reports its outcome later on the main thread; once initialised, the SDK hands out the intent
// that opens the offerwall, and before that asking for it throws.
package io.privonor.sdk

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

object Privonor {
    const val ACTION_OFFERWALL = "io.privonor.sdk.action.OFFERWALL"
    const val EXTRA_APP_KEY = "app_key"
    const val EXTRA_USER_ID = "user_id"

    /** Outcome setting: when not null, init reports this error and leaves the SDK uninitialised. */
    @JvmStatic
    var initialisationError: Exception? = null

    private var initialized = false
    private var appKey: String? = null
    private var userId: String? = null

    class Options {
        internal var userId: String? = null

        fun setUserId(userId: String?): Options = apply { this.userId = userId }
    }

    @JvmStatic
    fun init(context: Context, appKey: String, options: Options, listener: PrivonorInitialisationListener) {
        Handler(Looper.getMainLooper()).post {
            val error = initialisationError
            if (error != null) {
                initialized = false
                listener.onInitialisationError(error)
            } else {
                this.appKey = appKey
                userId = options.userId
                initialized = true
                listener.onInitialisationFinished()
            }
        }
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun canShowOfferwall(context: Context): Boolean = initialized

    @JvmStatic
    fun getOfferwallIntent(context: Context): Intent {
        check(initialized) { "Privonor is not initialised" }
        return Intent(ACTION_OFFERWALL).putExtra(EXTRA_APP_KEY, appKey).putExtra(EXTRA_USER_ID, userId)
    }
}
