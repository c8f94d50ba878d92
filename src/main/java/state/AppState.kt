/*
 * Listeners register and unregister through the companion, and each post hands every listener the
 * same states in the order they were passed.
 */
package state

import android.os.Handler
import android.os.Looper

/**
 * App-wide events that screens observe, such as the outcome of a rewarded ad.
 */
enum class AppState {
    AD_WATCHED, AD_SKIPPED, AD_WAITING_TIMEOUT;

    companion object {
        private val listeners = mutableListOf<(List<AppState>) -> Unit>()

        fun addListener(listener: (List<AppState>) -> Unit) {
            listeners.add(listener)
        }

        fun removeListener(listener: (List<AppState>) -> Unit) {
            listeners.remove(listener)
        }

        /** Delivers the states to every listener on the main thread. */
        fun post(vararg states: AppState) {
            Handler(Looper.getMainLooper()).post {
                // Iterates over a copy, so a listener that removes itself while being called does
                // not break the loop.
                listeners.toList().forEach { it(states.toList()) }
            }
        }
    }
}
