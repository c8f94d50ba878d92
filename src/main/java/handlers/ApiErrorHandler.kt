/*
 * Shows one message dialog for a failed Retrofit response on the given activity, built from a
 * formatted string resource and the response's status code.
 */
package handlers

import android.app.Activity
import app.R
import dialogs.DialogUtils
import resources.asFormattedString
import retrofit2.Response

/**
 * Tells the user that a request failed with an error that the screen does not handle itself. The
 * error body may already have been read by the caller, so only the status code is shown.
 */
fun handleApiError(activity: Activity, response: Response<*>) {
    DialogUtils.showMessageDialog(activity, R.string.api_error_message.asFormattedString(response.code()))
}
