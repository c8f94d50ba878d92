/*
 * Turns a failed call into a dialog through DialogUtils; requireContext throws when the fragment
 * is not attached.
 */
package errors

import androidx.fragment.app.Fragment
import com.ineedlike.common.network.models.base.BaseResponse
import dialogs.DialogUtils
import repository.ApiError

/**
 * Shows why a call failed: the message the backend gave (in the answer's error or exception), or,
 * when no answer came, the connection-error dialog.
 */
fun Fragment.handleResponseError(data: Any?, error: ApiError?) {
    val response = data as? BaseResponse
    // The answer's exception message wins, then its error message. The ApiError's message counts
    // only when the ApiError has a code; otherwise the connection-error dialog opens with a
    // try-again that does nothing.
    val message = response?.exception?.errorMessage ?: response?.error?.message
        ?: error?.takeIf { it.code != null }?.message
    if (message != null) showError(message) else DialogUtils.showErrorDialog(requireContext()) {}
}

/** Shows the message in a dialog. */
fun Fragment.showError(message: String) {
    DialogUtils.showMessageDialog(requireContext(), message)
}
