/*
 * Both entries share app_prefs with ServerPrefs and ObservablePrefs, and both can only be written.
 */
package storage

/** The chest lottery's stored state. */
object Prefs {
    private const val FILE = "app_prefs"

    @JvmField val millisToNextChest = Pref(FILE, "millis_to_next_chest")
    @JvmField val hasFreeLotteryAttempt = Pref(FILE, "has_free_lottery_attempt")
}
