/*
 * appName and appUrl pass straight through to shared helpers. setLinkText renders HTML into a
 * TextView and makes its links respond to taps.
 */
package profile

import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import app.ui.common.getAppName
import app.ui.common.getStoreUri
import extensions.parseHtml

/** The app's name. */
fun appName(): String = getAppName()

/** The app's store page. */
fun appUrl(): String = getStoreUri()

/**
 * Shows the HTML text with its links clickable; a text without HTML links gets its web addresses
 * turned into links.
 */
fun setLinkText(view: TextView, text: String) {
    val spanned = parseHtml(text)
    view.text = spanned
    // Linkify removes the text's existing URL spans before adding its own, so it runs only when
    // the HTML gave no links.
    if (spanned.getSpans(0, spanned.length, URLSpan::class.java).isEmpty()) {
        Linkify.addLinks(view, Linkify.WEB_URLS)
    }
    view.movementMethod = LinkMovementMethod.getInstance()
}
