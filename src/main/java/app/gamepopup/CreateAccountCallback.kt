package app.gamepopup

/**
 * count is shown on the outer icon, text as the description.
 */
class CreateAccountCallback(
    iconUri: String,
    level: Double,
    animated: Boolean,
    val count: Int,
    val text: String
) : PopupType(iconUri, level, animated)
