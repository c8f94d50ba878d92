/*
 * Builds the app's message dialog and its connection-error dialog through AlertDialog.Builder,
 * always on a context chosen by dialogContext. showMessageDialog and showErrorDialog show the
 * dialog at once. connectionErrorDialog only creates it, so a caller of createDialog must call
 * show itself. For example, the application context passed while an activity is in front gives a
 * dialog on that activity. Null passed with no activity in front falls back to the application
 * context.
 */
package dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import app.R
import com.ineedlike.common.gui.INeedLikeApplication

/** Message and connection-error dialogs. */
object DialogUtils {

    /** Shows a dialog with the message and an OK button. */
    @JvmStatic
    fun showMessageDialog(context: Context, message: String): AlertDialog =
        AlertDialog.Builder(dialogContext(context))
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()

    /** Shows the connection-error dialog; its try-again button runs tryAgain. */
    @JvmStatic
    fun showErrorDialog(context: Context, tryAgain: () -> Unit): AlertDialog =
        connectionErrorDialog(context, tryAgain, null).apply { show() }

    /**
     * tryAgain and onClose may each be null, and a null tryAgain leaves a button that only closes
     * the dialog. A button click also dismisses the dialog, so onClose runs after tryAgain as
     * well.
     */
    internal fun connectionErrorDialog(context: Context?, tryAgain: (() -> Unit)?, onClose: (() -> Unit)?): AlertDialog =
        AlertDialog.Builder(dialogContext(context))
            .setTitle(R.string.connection_error_title)
            .setMessage(R.string.connection_error_message)
            .setPositiveButton(R.string.connection_error_try_again) { _, _ -> tryAgain?.invoke() }
            .setOnDismissListener { onClose?.invoke() }
            .create()

    /**
     * A dialog needs an activity's window: a context that is not an activity (such as the
     * application context) is replaced by the activity in front, when there is one.
     */
    private fun dialogContext(context: Context?): Context =
        context as? Activity ?: INeedLikeApplication.currentActivity() ?: context
        ?: INeedLikeApplication.getAppContext()
}

/**
 * The connection-error dialog, not yet shown (call show()). onClose runs when it closes, by its
 * button or by cancelling.
 */
fun createDialog(activity: Context?, onClose: () -> Unit): AlertDialog =
    DialogUtils.connectionErrorDialog(activity, null, onClose)
