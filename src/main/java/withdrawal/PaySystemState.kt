/*
 * In-memory state in two fields. It starts with no pay system and automatic off, changes only
 * through its setters and does not survive the process.
 */
package withdrawal

import com.ineedlike.common.network.models.withdrawal.PaySystemDto

/** The pay system of the last successful login, and whether it pays out by itself. */
object PaySystemState {
    private var current: PaySystemDto? = null
    private var automatic: Boolean = false

    fun getCurrent(): PaySystemDto? = current

    fun setCurrent(paySystem: PaySystemDto?) {
        current = paySystem
    }

    fun setAutomatic(value: Boolean) {
        automatic = value
    }

    /** An automatic pay system pays to the user's account id, not to a name the user types. */
    fun usesAccountId(): Boolean = automatic
}
