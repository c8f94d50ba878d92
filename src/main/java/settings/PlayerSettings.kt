/*
 * Volatile, so a write from a background thread is seen by the next read on any thread.
 */
package settings

/** Player settings: whether the backend has the stream player switched on (on until it says otherwise). */
object PlayerSettings {
    @Volatile
    var isPlayerEnabled: Boolean = true
}
