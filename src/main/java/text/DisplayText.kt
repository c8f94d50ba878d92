/*
 * Server text goes through HtmlCompat only when a tag-like pattern appears; plain text is returned
 * unchanged.
 */
package text

import androidx.core.text.HtmlCompat

/** Text from the server as it is shown: HTML markup (such as <b> or <br>) is rendered, other text kept. */
fun String.toDisplayText(): CharSequence =
    if (HTML_TAG.containsMatchIn(this)) HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY) else this

private val HTML_TAG = Regex("<[a-zA-Z/][^>]*>")
