/*
 * Two small helpers: HTML to styled text, chosen by API level, and a map put that skips nulls.
 */
package extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

/** The text with its HTML tags (bold, links, line breaks) turned into styling. */
fun parseHtml(html: String): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    else @Suppress("DEPRECATION") Html.fromHtml(html)

/** Puts the value under the key, unless the value is null. */
fun <K, V> MutableMap<K, V>.putNotNull(key: K, value: V?) {
    // A null value leaves any earlier entry for the key in place rather than removing it.
    if (value != null) put(key, value)
}
