/*
 * Declares the Retrofit service for the backend, with one suspend method per HTTP call. The calls
 * cover sign-up and account, chests, Twitch-based cybersport, offers, mini-game sessions,
 * withdrawals, events, bonus codes, cashback and install tracking. The companion factory is the
 * one way in: it builds an OkHttpClient with header and session-id interceptors, passes it through
 * ClientType, then creates Retrofit with JsonProvider's Gson and a base URL from a system
 * property. Every interface method returns a retrofit2 Response, so HTTP error statuses come back
 * as values for the caller to check rather than being thrown.
 */
package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import com.ineedlike.common.network.models.auth.AuthResponse
import com.ineedlike.common.network.models.base.BaseResponse
import com.ineedlike.common.network.models.blackmarket.BlackmarketAttemptRequest
import com.ineedlike.common.network.models.blackmarket.BlackmarketCommonResponse
import com.ineedlike.common.network.models.cashback.CashbackCommonResponse
import com.ineedlike.common.network.models.chest.ChestAttemptResponse
import com.ineedlike.common.network.models.chest.ChestSettingsResponseDto
import com.ineedlike.common.network.models.cybersport.CybersportStartUsingRequest
import com.ineedlike.common.network.models.cybersport.CybersportStreamersResponse
import com.ineedlike.common.network.models.cybersport.CybersportUserResponse
import com.ineedlike.common.network.models.games.GameDoubleRewardRequest
import com.ineedlike.common.network.models.games.GameExtraLevelsRequest
import com.ineedlike.common.network.models.games.GameSessionCancelRequest
import com.ineedlike.common.network.models.games.GameSessionFinishRequest
import com.ineedlike.common.network.models.games.GameSessionFinishResponse
import com.ineedlike.common.network.models.games.GameSessionStartRequest
import com.ineedlike.common.network.models.games.GameSessionStartResponse
import com.ineedlike.common.network.models.games.GamesSettingsResponse
import com.ineedlike.common.network.models.games.GamesTopResponse
import com.ineedlike.common.network.models.main.AppConfigResponse
import com.ineedlike.common.network.models.main.MainDeviceInfoSignUpRequest
import com.ineedlike.common.network.models.main.MainUserResponse
import com.ineedlike.common.network.models.others.BonusCodeUseResponse
import com.ineedlike.common.network.models.others.EventsListResponse
import com.ineedlike.common.network.models.promo.PromoDirectLinkResponse
import com.ineedlike.common.network.models.promo.PromoTrackResponse
import com.ineedlike.common.network.models.tips.TipItemsResponse
import com.ineedlike.common.network.models.withdrawal.WithdrawalCodeResponse
import com.ineedlike.common.network.models.withdrawal.WithdrawalCreateRequest
import com.ineedlike.common.network.models.withdrawal.WithdrawalListResponse

import storage.SessionStore

import httpclient.ClientType

import okhttp3.OkHttpClient

import interceptors.HeadersInterceptor
import interceptors.SessionIdInterceptor

import retrofit2.Response
import retrofit2.Retrofit

import retrofit2.converter.gson.GsonConverterFactory

import app.ui.common.JsonProvider

/**
 * Retrofit implements this interface at runtime in createApi. A relative path resolves against the
 * base URL, while a path with a leading slash resolves from the host root. The two styles reach
 * the same place only while the base URL has no path beyond "/". On signUp, the headers map is
 * added per call on top of whatever HeadersInterceptor sets.
 */
interface GldApi {
    // --- Account & Auth ---
    @POST("vbcks/signup")
    suspend fun signUp(
        @Body request: MainDeviceInfoSignUpRequest,
        @Query("referrer") referrer: String,
        @HeaderMap headers: Map<String, String>
    ): Response<MainUserResponse>

    @GET("vbcks/settings")
    suspend fun getAppSettings(): Response<AppConfigResponse>

    /**
     * Retrofit leaves a null query argument out of the URL, so null for getBlacklist, readEvents
     * or clientVersion omits that parameter instead of sending "null". readNews is non-null and is
     * always sent.
     */
    @GET("vbcks/account")
    suspend fun getAccount(
        @Query("read_news") readNews: Boolean,
        @Query("get_blacklist") getBlacklist: Boolean?,
        @Query("readEvents") readEvents: Boolean?,
        @Query("clientVersion") clientVersion: Int?
    ): Response<MainUserResponse>

    /**
     * Both tokens are required non-null strings, sent as query parameters of a GET.
     */
    @GET("vbcks/authorize")
    suspend fun authorize(
        @Query("fcm_token") fcmToken: String,
        @Query("id_token") idToken: String
    ): Response<AuthResponse>

    // --- Chests ---
    @GET("vbcks/chest/info")
    suspend fun getChestInfo(): Response<ChestSettingsResponseDto>

    @GET("vbcks/chest/attempt")
    suspend fun attemptChest(): Response<ChestAttemptResponse>

    // --- Cybersport (Twitch) ---
    @POST("/twitch/start")
    suspend fun startTwitch(@Body request: CybersportStartUsingRequest): Response<CybersportUserResponse>

    @GET("/twitch/v2/streams")
    suspend fun getTwitchStreams(): Response<CybersportStreamersResponse>

    /**
     * Unlike the other calls, the body here is a bare JSON array, which Gson turns into a List.
     */
    @GET("/twitch/tournament/top")
    suspend fun getCybersportTopUsers(): Response<List<CybersportUserResponse>>

    // --- Promotions & Offers ---
    @GET
    suspend fun getPromoDirectLink(@Url url: String): Response<PromoDirectLinkResponse>

    @POST("offers/trackings/{trackingId}/complete")
    suspend fun completeOffer(@Path("trackingId") trackingId: Int): Response<PromoTrackResponse>

    // --- Games ---
    @GET("/games/v2/settings")
    suspend fun getGamesSettings(): Response<GamesSettingsResponse>

    @GET("/games/top")
    suspend fun getGamesTop(): Response<GamesTopResponse>

    /**
     * start, finish and cancel carry a leading slash, so they hit /games/v2 at the host root.
     * double and extra below are relative to the base URL's path.
     */
    @POST("/games/v2/{gameId}/start")
    suspend fun startGame(
        @Path("gameId") gameId: Int,
        @Body request: GameSessionStartRequest
    ): Response<GameSessionStartResponse>

    @POST("/games/v2/{gameId}/finish")
    suspend fun finishGame(
        @Path("gameId") gameId: Int,
        @Body request: GameSessionFinishRequest
    ): Response<GameSessionFinishResponse>

    /**
     * Answers with the same GameSessionStartResponse type as startGame.
     */
    @POST("games/v2/{gameId}/double")
    suspend fun doubleGameReward(
        @Path("gameId") gameId: Int,
        @Body request: GameDoubleRewardRequest
    ): Response<GameSessionStartResponse>

    @POST("/games/v2/{gameId}/cancel")
    suspend fun cancelGame(
        @Path("gameId") gameId: Int,
        @Body request: GameSessionCancelRequest
    ): Response<BaseResponse>

    @POST("games/v2/{gameId}/extra")
    suspend fun addExtraLevels(
        @Path("gameId") gameId: Int,
        @Body request: GameExtraLevelsRequest
    ): Response<BaseResponse>

    // --- Withdrawals ---
    @GET("withdrawals/v2")
    suspend fun withdrawalsList(
        @Query("limit") limit: Int = 50,
        @Query("before") before: Int?,
        @Query("success") success: Boolean
    ): Response<WithdrawalListResponse>

    /**
     * withdrawalsList above sends limit=50 when a Kotlin caller omits it, and it drops before from
     * the URL when that is null. createWithdrawal answers with the same list type.
     */
    @POST("withdrawals/v2")
    suspend fun createWithdrawal(@Body request: WithdrawalCreateRequest): Response<WithdrawalListResponse>

    /**
     * take and activate address a withdrawal by its Long id, and both return a
     * WithdrawalCodeResponse.
     */
    @POST("withdrawals/v2/{id}/take")
    suspend fun takeWithdrawal(@Path("id") id: Long): Response<WithdrawalCodeResponse>

    @POST("withdrawals/v2/{id}/activate")
    suspend fun activateWithdrawal(@Path("id") id: Long): Response<WithdrawalCodeResponse>

    /**
     * paySystemId is required here. The try call below posts a BlackmarketAttemptRequest and gets
     * the same response type back.
     */
    @GET("/withdrawals/v2/blackmarket")
    suspend fun getBlackmarket(@Query("paySystemId") paySystemId: Long): Response<BlackmarketCommonResponse>

    @POST("/withdrawals/v2/blackmarket/try")
    suspend fun tryBlackmarket(@Body request: BlackmarketAttemptRequest): Response<BlackmarketCommonResponse>

    // --- Others ---
    @GET("vbcks/account/withdrawal")
    suspend fun getWithdrawalTips(): Response<TipItemsResponse>

    /**
     * A null before leaves the parameter out.
     */
    @GET("vbcks/events")
    suspend fun getEvents(@Query("before") before: Long?): Response<EventsListResponse>

    @GET("vbcks/bonus-code/use")
    suspend fun useBonusCode(@Query("code") code: String): Response<BonusCodeUseResponse>

    @GET("vbcks/agreement/accept")
    suspend fun acceptAgreement(): Response<BaseResponse>

    // --- Cashback ---
    @GET("/cashback")
    suspend fun getCashback(): Response<CashbackCommonResponse>

    /**
     * getCashback, start and take all return CashbackCommonResponse, so callers read the same
     * shape after each step.
     */
    @POST("/cashback/start")
    suspend fun startCashback(): Response<CashbackCommonResponse>

    @POST("/cashback/take")
    suspend fun takeCashback(): Response<CashbackCommonResponse>

    // --- Tracking ---
    @GET("track")
    suspend fun trackInstall(
        @Query("advertising_id") advertisingId: String,
        @Query("android_id") androidId: String,
        @Query("ref") ref: String
    ): Response<BaseResponse>

    // --- Factory ---
    companion object ServiceFactory {
        // Each call builds a new OkHttpClient and Retrofit instance. It takes no arguments, so its
        // behaviour depends only on the interceptors, ClientType, JsonProvider and the backend.url
        // system property.
        fun createApi(): GldApi {
            // Interceptors run in the order added, HeadersInterceptor first. The session id is
            // handed over as a lambda, so it is read from SessionStore each time the interceptor
            // invokes it, not fixed when the client is built. The builder goes through
            // ClientType.prepare and then ClientType.configure before build.
            val okHttpClient = ClientType.configure(
                ClientType.prepare(
                    OkHttpClient.Builder()
                        .addInterceptor(HeadersInterceptor())
                        .addInterceptor(SessionIdInterceptor { SessionStore.activeSessionId.string })
                )
            ).build()

            // Setting the backend.url system property replaces the default base URL. Retrofit
            // throws at build time if the base URL does not end with "/", so any override must
            // keep the trailing slash.
            return Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(JsonProvider.getGson()))
                .baseUrl(System.getProperty("backend.url", "https://api.backend.example/"))
                .build()
                .create(GldApi::class.java)
        }
    }
}
