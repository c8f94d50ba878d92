/*
 * Popup type with success text and optional second-button data, null by default.
 */
package app.gamepopup

class SuccessType(
    iconUri: String,
    level: Double,
    animated: Boolean,
    val successText: String,
    val button: PopupButton? = null
) : PopupType(iconUri, level, animated)
