/*
 * Every helper resolves through the application context, so none needs a Context argument and all
 * use the application's current configuration.
 */
package resources

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import appcontext.toolsAppContext

// Resource helpers on the application context.

fun Int.asString(): String = toolsAppContext.getString(this)

/**
 * The args fill the resource's format placeholders in order and are spread as varargs.
 */
fun Int.asFormattedString(vararg args: Any?): String = toolsAppContext.getString(this, *args)

fun Int.asColor(): Int = ContextCompat.getColor(toolsAppContext, this)

/** Loads the animation resource and sets its duration. */
fun Int.asAnim(durationMs: Long): Animation =
    AnimationUtils.loadAnimation(toolsAppContext, this).apply { duration = durationMs }

/** True on screens at least 600dp wide. */
fun isWideScreen(): Boolean = toolsAppContext.resources.configuration.screenWidthDp >= 600

/** dp to pixels. */
fun dp(value: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), toolsAppContext.resources.displayMetrics
).toInt()

fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(toolsAppContext, id)

/**
 * Same result as Int.asString, with the id passed as a parameter.
 */
fun getString(id: Int): String = toolsAppContext.getString(id)
