package ui

import android.widget.Toast
import extensions.makeToast

/** Shows a toast with the text; duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
fun toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast = makeToast(text, duration)

/** Shows a short toast with the string resource. */
fun toastRes(id: Int): Toast = makeToast(id)
