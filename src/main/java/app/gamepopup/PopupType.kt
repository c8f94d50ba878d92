package app.gamepopup

import app.R

/**
 * What a GamePopup shows. iconTint is a color resource applied to the icons; the default white
 * leaves them as they are.
 */
abstract class PopupType(
    val iconUri: String,
    val level: Double,
    val animated: Boolean,
    val iconTint: Int = R.color.popup_icon_tint
)
