/*
 * Both methods are JvmStatic, so Java calls Logger.error and Logger.info directly; error also
 * accepts a null throwable.
 */
package logging

import android.util.Log

/** The app's log: writes to Logcat under one tag. */
object Logger {
    private const val TAG = "App"

    @JvmStatic
    fun error(e: Throwable?, message: String) {
        Log.e(TAG, message, e)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }
}
