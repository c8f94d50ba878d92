/*
 * A popup kind carrying one message text besides the shared icon fields.
 */
package app.gamepopup

class MessageType(
    iconUri: String,
    level: Double,
    animated: Boolean,
    val message: String
) : PopupType(iconUri, level, animated)
