/*
 * Events become info lines and errors become error lines in Logger; @JvmStatic lets Java call them
 * as static methods.
 */
package utils

import logging.Logger

/**
 * The app's event log. There is no analytics service here: events and errors go to the app's log.
 */
object Analytics {
    @JvmStatic
    fun logEvent(name: String) {
        Logger.info("event: $name")
    }

    @JvmStatic
    fun logEvent(name: String, value: Any?) {
        Logger.info("event: $name = $value")
    }

    @JvmStatic
    fun logError(name: String, e: Throwable?) {
        Logger.error(e, "error: $name")
    }
}
