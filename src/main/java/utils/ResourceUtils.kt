/*
 * Static lookups on the application context for Java callers; ContextCompat.getColor also works on
 * older Android versions.
 */
package utils

import androidx.core.content.ContextCompat
import appcontext.toolsAppContext

/** Strings and colours from the app's resources, on the application context. */
object ResourceUtils {
    @JvmStatic
    fun getString(id: Int): String = toolsAppContext.getString(id)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(toolsAppContext, id)
}
