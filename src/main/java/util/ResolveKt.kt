package util

import android.graphics.drawable.Drawable
import resources.asColor
import resources.getDrawable

/** The color value of this color resource id. */
fun Int.resolveColor(): Int = asColor()

/** The drawable of this drawable resource id. */
fun Int.resolveDrawable(): Drawable? = getDrawable(this)
