package extensions

import android.widget.Toast

import appcontext.toolsAppContext
import resource.res

/**
 * Displays a toast with the specified content.
 * @param duration For available values, refer to [Toast.LENGTH_SHORT] and [Toast.LENGTH_LONG].
 * @throws IllegalArgumentException Occurs when content is not of type string/resid.
 */
fun makeToast(content: Any, duration: Int = Toast.LENGTH_SHORT): Toast = Toast.makeText(
    toolsAppContext,
    when(content) {
        is CharSequence -> content
        is Int -> content.res()
        else -> throw IllegalArgumentException("Content must be a String or a String resource id.")
    },
    duration
)
    .apply { show() }
