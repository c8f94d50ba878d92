/*
 * Setting null clears the ps_label key, because SharedPreferences treats a null string as a
 * removal.
 */
package storage

/** Values the server chose. psLabel is the same stored value as prefs.Prefs.psLabel. */
object ServerPrefs {
    @JvmField val psLabel = StringEntry("app_prefs", "ps_label")
}
