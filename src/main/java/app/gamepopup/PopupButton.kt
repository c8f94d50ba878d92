package app.gamepopup

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * The second button of a popup: its text, background tint (a color value), start icon (0 for
 * none) and whether it shows.
 */
class PopupButton(
    val text: String,
    @ColorInt val tintColor: Int,
    @DrawableRes val icon: Int = 0,
    val visible: Boolean = true
)
