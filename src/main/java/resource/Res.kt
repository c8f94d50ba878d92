package resource

import androidx.core.content.ContextCompat
import appcontext.toolsAppContext

/** The string resource with this id. */
fun Int.res(): String = toolsAppContext.getString(this)

/** The colour value of the colour resource with this id. */
val Int.color: Int
    get() = ContextCompat.getColor(toolsAppContext, this)
