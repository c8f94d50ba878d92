/*
 * All entry classes open the named file through prefs on each call and write with apply, which
 * updates memory at once and the disk later. They differ in type and in how an unset key reads:
 * StringEntry and LongEntry give null, BooleanEntry gives its default, and Pref has no reader.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import appcontext.toolsAppContext

/**
 * MODE_PRIVATE keeps the file readable only by this app.
 */
internal fun prefs(file: String): SharedPreferences =
    toolsAppContext.getSharedPreferences(file, Context.MODE_PRIVATE)

/** A string kept in a SharedPreferences file; null when never set. */
class StringEntry(private val file: String, private val key: String) {
    fun get(): String? = prefs(file).getString(key, null)
    // Null removes the key.
    fun set(value: String?) = prefs(file).edit().putString(key, value).apply()
    val string: String? get() = get()
}

/** A flag kept in a SharedPreferences file. */
class BooleanEntry(private val file: String, private val key: String, private val default: Boolean) {
    fun get(): Boolean = prefs(file).getBoolean(key, default)
    fun set(value: Boolean) = prefs(file).edit().putBoolean(key, value).apply()
}

/** A number kept in a SharedPreferences file; null when never set. */
class LongEntry(private val file: String, private val key: String) {
    /**
     * contains tells a never-set key, which reads as null, from a stored 0.
     */
    fun get(): Long? = prefs(file).takeIf { it.contains(key) }?.getLong(key, 0L)
    fun set(value: Long) = prefs(file).edit().putLong(key, value).apply()
}

/** A value kept in a SharedPreferences file, written as a number or as a flag. */
class Pref(private val file: String, private val key: String) {
    fun setLong(value: Long) = prefs(file).edit().putLong(key, value).apply()
    fun setBoolean(value: Boolean) = prefs(file).edit().putBoolean(key, value).apply()
}
