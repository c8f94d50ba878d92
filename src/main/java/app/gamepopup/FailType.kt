package app.gamepopup

/**
 * text is the subtitle under the warning; button, when given, sets up the second button.
 */
class FailType(
    iconUri: String,
    level: Double,
    animated: Boolean,
    val text: String,
    val button: PopupButton? = null
) : PopupType(iconUri, level, animated)
