/*
 * Unlike the other stores, it uses its own session_store file, and every entry reads and writes
 * that file on each call.
 */
package storage

/** The session: its id, and the currency names and game name from the app's settings. */
object SessionStore {
    private const val FILE = "session_store"

    @JvmField val activeSessionId = StringEntry(FILE, "active_session_id")
    /**
     * Four separate keys, one for each form of the currency name.
     */
    @JvmField val currencyOne = StringEntry(FILE, "currency_one")
    @JvmField val currencyFew = StringEntry(FILE, "currency_few")
    @JvmField val currencyMany = StringEntry(FILE, "currency_many")
    @JvmField val currencyPlural = StringEntry(FILE, "currency_plural")
    @JvmField val gameName = StringEntry(FILE, "game_name")
    /**
     * Reads false until first set.
     */
    @JvmField val agreementAvailable = BooleanEntry(FILE, "agreement_available", false)
}
