/*
 * Builds an error dialog through the extensions createDialog builder and shows it at once, with
 * either a retry button or an OK button whose action is empty.
 */
package handlers

import androidx.fragment.app.Fragment
import app.R
import extensions.createDialog
import resources.asString

/**
 * Shows that the screen could not be loaded: the message (or a general one) and, when onRetry is
 * given, a try-again button that runs it.
 */
fun Fragment.showErrorScreen(message: String?, onRetry: (() -> Unit)?) {
    createDialog {
        setMessage(message ?: R.string.error_screen_message.asString())
        if (onRetry != null) {
            setPositiveButtonRes(R.string.error_screen_retry) { onRetry() }
        } else {
            setOkButton { }
        }
    }.show()
}
