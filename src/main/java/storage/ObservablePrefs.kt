/*
 * Stored in app_prefs under the key balance; get returns null until the first set.
 */
package storage

/** The user's balance (in the smallest unit), as the backend last reported it. */
object ObservablePrefs {
    @JvmField val balance = LongEntry("app_prefs", "balance")
}
