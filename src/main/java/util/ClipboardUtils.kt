/*
 * Puts the text on the clipboard as plain text, using the text itself as the clip's label, then
 * shows a short toast with the given message.
 */
package util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Copies text to the system clipboard and tells the user with a toast.
 */
object ClipboardUtils {

    fun copyToClipboard(context: Context, text: String?, @StringRes messageRes: Int) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }
}
