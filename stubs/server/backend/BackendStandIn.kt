// Stand-in for the app's backend (the GldApi server, https://api.backend.example/), which cannot be
// had here: a small HTTP server on 127.0.0.1 (okhttp3 mockwebserver) that answers the endpoints the
// app's jobs call from the state it keeps, with the JSON shapes of the app's DTOs.
package backend

import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import kotlin.random.Random

class BackendStandIn {

    /** What the stand-in keeps. Tests may change it before or between requests. */
    class State {
        @Volatile var userId: String = "100500"
        @Volatile var sessionId: String = "session-100500"
        @Volatile var balance: Long = 25_000
        @Volatile var currency: Map<String, String> = mapOf("ONE" to "moneta", "FEW" to "monety", "MANY" to "monet")
        @Volatile var currencyPlural: String? = "monety"
        @Volatile var gameName: String = "Lucky Chest"
        /** Whether the account answer says that an agreement (the terms) is available. */
        @Volatile var agreementAvailable: Boolean = true
        /** Number of sign-ups answered. */
        @Volatile var signUps: Int = 0
        /** Stream player: the channels it gets (in order), whether it is on, player sessions started. */
        @Volatile var twitchChannels: List<String> = listOf("stream_alpha", "stream_bravo", "stream_charlie")
        @Volatile var twitchEnabled: Boolean = true
        @Volatile var twitchStarts: Int = 0

        // Chest lottery: win chance (0..1), price and jackpot in hundredths; a won chest holds the
        // jackpot with chestJackpotChance, else one of chestPrizes (type to amount) drawn at random.
        // Attempts closer together than chestIntervalMillis are refused with LOTTERY_TOO_FAST.
        @Volatile var chestWinChance: Double = 0.35
        @Volatile var chestPrice: Long = 1_000
        @Volatile var chestJackpot: Long = 100_000
        @Volatile var chestJackpotChance: Double = 0.05
        @Volatile var chestAvailable: Boolean = true
        @Volatile var chestIntervalMillis: Long = 5_000
        @Volatile var chestLastAttemptAt: Long = 0
        @Volatile var chestPrizes: List<Pair<String, Long>> =
            listOf("SMALL_PRIZE" to 500L, "MEDIUM_PRIZE" to 2_000L, "BIG_PRIZE" to 10_000L)
        /** The black-market top (place, name, amount), best first; the same for every pay system. */
        @Volatile var blackmarketTop: List<Map<String, Any>> =
            (1..12).map { mapOf("place" to it, "name" to "player$it", "amount" to (13 - it) * 1_000L) }
        /**
         * Withdrawal: the account's status, the amount (as text) needed to withdraw, the chosen pay
         * system (-1: none), the account name, the pay systems offered, and the logins received
         * (their "paysystem" and "gname", decoded), oldest first.
         */
        @Volatile var withdrawalStatus: String = "Silver"
        @Volatile var withdrawalThreshold: String = "500"
        @Volatile var withdrawalPaySystemId: Long = 1
        @Volatile var withdrawalGameName: String? = "player_one"
        @Volatile var withdrawalPaySystems: List<Map<String, Any?>> = withdrawalDefaultPaySystems()
        @Volatile var withdrawalLogins: List<Map<String, String?>> = emptyList()
    }

    @Volatile var state = State()
        private set

    /** Back to the state that the stand-in starts with. */
    fun reset() {
        state = State()
    }

    private val server = MockWebServer()
    private val gson = Gson()

    /** Starts the server, sets the "backend.url" system property to its URL and returns it. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(state) { answer(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val url = server.url("/").toString()
        System.setProperty("backend.url", url)
        return url
    }

    fun shutdown() {
        server.shutdown()
    }

    /** The requests answered so far, oldest first (waits for none). */
    fun takeRequest(): RecordedRequest? = server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS)

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: ""
        // A withdrawal login comes to the sign-up endpoint with the chosen pay system as a header.
        if (path == "/vbcks/signup" && request.getHeader("paysystem") != null) return withSession(request) { withdrawalLogin(request) }
        // Every other endpoint is answered by its path; an unknown path answers 404.
        return when (path) {
            "/vbcks/signup" -> {
                state.signUps++
                json(mapOf("id" to state.userId, "balance" to state.balance, "session_id" to state.sessionId))
            }
            "/vbcks/settings" -> json(
                mapOf(
                    "localization" to mapOf("currency" to state.currency, "currency_plural" to state.currencyPlural),
                    "game_name" to state.gameName,
                )
            )
            "/vbcks/account" -> withSession(request) {
                json(mapOf("id" to state.userId, "balance" to state.balance, "withdrawal" to withdrawalProfile(),
                    "agreement_available" to state.agreementAvailable))
            }
            "/withdrawals/v2/blackmarket" -> withSession(request) { json(mapOf("top" to state.blackmarketTop)) }
            "/vbcks/chest/info" -> withSession(request) { json(chestSettings()) }
            "/vbcks/chest/attempt" -> withSession(request) { chestAttempt() }
            "/twitch/v2/streams" -> withSession(request) {
                json(mapOf("enabled" to state.twitchEnabled, "streamers" to state.twitchChannels.map { mapOf("channel" to it) }))
            }
            "/twitch/start" -> withSession(request) {
                state.twitchStarts++
                json(emptyMap<String, Any>())
            }
            else -> error(404, "NOT_FOUND", "No such endpoint: $path")
        }
    }

    private fun chestSettings(): Map<String, Any> = mapOf(
        "win_chance" to state.chestWinChance,
        "price" to state.chestPrice,
        "jackpot" to state.chestJackpot,
        "millis_to_next_chest" to maxOf(0L, state.chestLastAttemptAt + state.chestIntervalMillis - System.currentTimeMillis()),
        "available" to state.chestAvailable,
    )

    /** Takes the price from the balance and draws the prize by the win chance. */
    private fun chestAttempt(): MockResponse {
        val now = System.currentTimeMillis()
        return when {
            !state.chestAvailable -> error(403, "CHEST_UNAVAILABLE", "The chest is not available")
            now - state.chestLastAttemptAt < state.chestIntervalMillis -> error(429, "LOTTERY_TOO_FAST", "Too fast")
            state.balance < state.chestPrice -> error(400, "NOT_ENOUGH_MONEY", "Not enough money")
            else -> {
                state.chestLastAttemptAt = now
                val (type, amount) = when {
                    Random.nextDouble() >= state.chestWinChance -> "NO_PRIZE" to 0L
                    Random.nextDouble() < state.chestJackpotChance -> "JACKPOT" to state.chestJackpot
                    else -> state.chestPrizes.random()
                }
                state.balance += amount - state.chestPrice
                json(mapOf("prize" to mapOf("type" to type, "amount" to amount), "balance" to state.balance, "settings" to chestSettings()))
            }
        }
    }

    private fun withdrawalProfile(): Map<String, Any?> = mapOf(
        "status" to state.withdrawalStatus,
        "withdrawal_threshold" to state.withdrawalThreshold,
        "pay_system_id" to state.withdrawalPaySystemId,
        "game_name" to state.withdrawalGameName,
        "pay_systems" to state.withdrawalPaySystems,
    )

    /**
     * Logs in to the pay system (-1 clears the choice) with the account name, when one is given;
     * an unknown pay system is refused.
     */
    private fun withdrawalLogin(request: RecordedRequest): MockResponse {
        fun header(name: String) = request.getHeader(name)?.let { java.net.URLDecoder.decode(it, "UTF-8") }
        val id = header("paysystem")?.toLongOrNull()
        val gname = header("gname")
        state.withdrawalLogins = state.withdrawalLogins + mapOf("paysystem" to header("paysystem"), "gname" to gname)
        if (id == null || (id != -1L && state.withdrawalPaySystems.none { (it["id"] as Number).toLong() == id })) {
            return error(400, "PAY_SYSTEM_NOT_FOUND", "No such pay system")
        }
        state.withdrawalPaySystemId = id
        gname?.let { state.withdrawalGameName = it }
        return json(mapOf("id" to state.userId, "balance" to state.balance, "withdrawal" to withdrawalProfile()))
    }

    /** Answers with block when the request carries the session id, else with 401. */
    fun withSession(request: RecordedRequest, block: () -> MockResponse): MockResponse =
        if (request.getHeader("X-Session-Id") == state.sessionId) block()
        else error(401, "UNAUTHORIZED", "Unknown session")

    /** A JSON answer (body is turned into JSON by Gson). */
    fun json(body: Any, status: Int = 200): MockResponse = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", "application/json")
        .setBody(gson.toJson(body))

    /** An error answer in BaseResponse's shape: error code and message, and the user's message. */
    fun error(status: Int, code: String, message: String): MockResponse = json(
        mapOf("error" to mapOf("code" to code, "message" to message), "exception" to mapOf("error_message" to message)),
        status,
    )
}

/**
 * The withdrawal pay systems: two that need an account name (help by a page, and by the theme's
 * tip with a video) and one without (help by the tips).
 */
private fun withdrawalDefaultPaySystems(): List<Map<String, Any?>> {
    fun texts(server: String) = mapOf(
        "message.withdrawal_hint" to "Your name on $server",
        "message.withdrawal_account_hint" to "Log in",
        "message.withdrawal_server_account_hint" to "Log in with your id",
        "message.withdrawal_server_hint" to "Use this pay system",
        "message.withdrawal_server_prompt" to "Choose a server",
        "message.withdrawal_warning" to "Withdrawals to $server take up to a day.",
        "message.withdrawal_instruction" to "Type your name exactly as $server shows it.",
        "message.withdrawal_condition" to "One withdrawal a day.",
    )
    fun paySystem(id: Long, name: String, label: String, limit: Double, needsAccount: Boolean, meta: Map<String, String>) =
        mapOf(
            "id" to id, "name" to name, "label" to label, "limit" to limit, "min_sum" to limit / 10,
            "needs_account" to needsAccount, "automatic" to !needsAccount, "meta" to meta, "texts" to texts(name),
        )
    return listOf(
        paySystem(1, "Server (Europe)", "eu", 1500.0, true, mapOf("type" to "url", "url" to "https://help.example/withdrawal")),
        paySystem(2, "Server (America)", "us", 2500.0, true, mapOf("type" to "xml", "video" to "https://video.example/withdrawal")),
        paySystem(3, "Gift card", "card", 1000.0, false, mapOf("type" to "composed")),
    )
}
