/*
 * Each entry names a key in one SharedPreferences file and opens that file through storage's prefs
 * on every call, so nothing is cached here. PrefEntry stores plain values, and ProfileEntry stores
 * a whole UserProfile as Gson JSON. Writes use apply, so the next read sees the value at once
 * while the disk write finishes later.
 */
package prefs

import profile.UserManager
import profile.UserProfile
import storage.prefs

/**
 * The withdrawal screen's stored values, in the "app_prefs" file. psLabel is the same stored value
 * as storage.ServerPrefs.psLabel.
 */
object Prefs {
    private const val FILE = "app_prefs"

    /** The last loaded profile. */
    @JvmField val user = ProfileEntry(FILE, "user_profile")

    /** The account name last sent with a login. */
    @JvmField val gameName = PrefEntry(FILE, "user_game_name")

    /** The pay system id last sent with a login; -1 when the choice was reset. */
    @JvmField val psId = PrefEntry(FILE, "ps_id")

    /** The chosen pay system's smallest withdrawal. */
    @JvmField val minSum = PrefEntry(FILE, "min_sum")

    /** The chosen pay system's label. */
    @JvmField val psLabel = PrefEntry(FILE, "ps_label")

    /** Whether the themed screen already opened the pay system's video by itself. */
    @JvmField val isUserWatchSteamBlitzWithdrawInfo = PrefEntry(FILE, "withdraw_video_watched")
}

/** One stored value; the getters give null while it was never set. */
class PrefEntry(private val file: String, private val key: String) {
    fun getString(): String? = prefs(file).getString(key, null)

    /** Null removes the value. */
    fun putString(value: String?) = prefs(file).edit().apply {
        if (value == null) remove(key) else putString(key, value)
    }.apply()

    /**
     * contains tells an unset key, which reads as null, from a stored 0, so the 0L default is
     * never what a caller receives.
     */
    fun getLong(): Long? = prefs(file).takeIf { it.contains(key) }?.getLong(key, 0L)

    fun putLong(value: Long) = prefs(file).edit().putLong(key, value).apply()

    fun getBoolean(): Boolean? = prefs(file).takeIf { it.contains(key) }?.getBoolean(key, false)

    fun putBoolean(value: Boolean) = prefs(file).edit().putBoolean(key, value).apply()
}

/** The profile, kept as JSON. */
class ProfileEntry(private val file: String, private val key: String) {
    /**
     * Null when nothing is stored. Fields missing from the JSON keep the values that UserProfile's
     * constructor gives them, such as -1 for the pay system id.
     */
    fun getProfile(): UserProfile? = prefs(file).getString(key, null)?.let {
        UserManager.getGson().fromJson(it, UserProfile::class.java)
    }

    fun putProfile(profile: UserProfile) =
        prefs(file).edit().putString(key, UserManager.getGson().toJson(profile)).apply()
}
