/*
 * Popup type that carries the finish text and optional data for the second button.
 */
package app.gamepopup

class FinishType(
    iconUri: String,
    level: Double,
    animated: Boolean,
    val finishText: String,
    val button: PopupButton?
) : PopupType(iconUri, level, animated)
