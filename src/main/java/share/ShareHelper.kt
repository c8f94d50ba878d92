/*
 * Builds a text/plain ACTION_SEND intent and wraps it in a chooser titled from resources, so the
 * user picks the target app every time.
 */
package share

import android.content.Intent
import androidx.fragment.app.Fragment
import app.R

/**
 * Shares plain text through the system's share sheet.
 */
object ShareHelper {

    fun share(fragment: Fragment, message: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
        }
        fragment.startActivity(Intent.createChooser(send, fragment.getString(R.string.share_chooser_title)))
    }
}
