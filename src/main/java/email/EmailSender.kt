/*
 * Builds one ACTION_SENDTO mailto intent and starts it at once, so only apps that handle mailto
 * links are offered.
 */
package email

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the user's mail app with a message ready to send. */
object EmailSender {
    /**
     * Starts a mail intent to the address (none when null) with the subject and the body, the
     * store link at its end. Throws ActivityNotFoundException when no app takes it.
     */
    @JvmStatic
    fun sendEmail(context: Context, email: String?, subject: String, body: String, storeLink: String) {
        // A null address gives a bare "mailto:" URI, and the user fills in the recipient.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (email ?: ""))).apply {
            if (email != null) putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            // The link follows a blank line: body "Hi" ends as "Hi", an empty line, then the link.
            putExtra(Intent.EXTRA_TEXT, "$body\n\n$storeLink")
            // Starting an activity from a context that is not an activity needs a new task, or
            // startActivity throws.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
