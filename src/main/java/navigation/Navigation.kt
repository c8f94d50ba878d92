/*
 * Both helpers do the same thing: they send an ACTION_VIEW intent for the parsed URL and let the
 * system pick the app that handles it.
 */
package navigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens the web page in the app that shows links. */
fun Fragment.openLink(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Opens the video page in the app that shows it. */
fun Fragment.openVideo(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
