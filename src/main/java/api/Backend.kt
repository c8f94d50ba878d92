/*
 * Keeps one backend client, rebuilt when the backend.url system property changes, and runs the
 * startup exchange: sign up if no session exists, then fetch the settings and the account. Each
 * response passes through bodyOrThrow, which turns a missing body into IOException, and then
 * storeUser, which copies the user's fields into the session, balance and conf stores.
 */
package api

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.ui.common.applyAppConfigResponse
import appcontext.toolsAppContext
import com.ineedlike.common.network.models.main.MainDeviceInfoSignUpRequest
import com.ineedlike.common.network.models.main.MainUserResponse
import storage.ObservablePrefs
import storage.SessionStore
import retrofit2.Response
import java.io.IOException
import java.util.Locale

/** The app's one backend client, and what the app asks the backend for at its start. */
object Backend {
    /**
     * The cached client and the backend.url value seen when it was built; both are read and
     * written only inside the synchronized getter.
     */
    private var client: GldApi? = null
    private var clientUrl: String? = null

    /** The shared client; built again only when the "backend.url" setting changes. */
    val api: GldApi
        @Synchronized get() {
            val url = System.getProperty("backend.url")
            // A null property counts as unchanged when the last build also saw null; switching
            // from one URL to another builds a new client on the next access.
            return client?.takeIf { url == clientUrl } ?: GldApi.createApi().also {
                client = it
                clientUrl = url
            }
        }

    /**
     * Signs up when no session id is stored, then applies the settings and stores the account's
     * balance, user id and whether an agreement is available. Throws IOException when the backend
     * cannot be reached or answers with an error; what arrived before that is kept.
     */
    suspend fun start() {
        if (SessionStore.activeSessionId.get().isNullOrBlank()) {
            val user = api.signUp(deviceInfo(), "", emptyMap()).bodyOrThrow()
            SessionStore.activeSessionId.set(user.sessionId ?: throw IOException("Sign-up gave no session"))
            storeUser(user)
        }
        applyAppConfigResponse(api.getAppSettings().bodyOrThrow())
        storeUser(api.getAccount(false, null, null, null).bodyOrThrow())
    }

    /** What the sign-up tells the backend of this device. */
    fun deviceInfo() = MainDeviceInfoSignUpRequest(
        Settings.Secure.getString(toolsAppContext.contentResolver, Settings.Secure.ANDROID_ID),
        Build.MODEL,
        Locale.getDefault().toString(),
    )

    /**
     * Retrofit leaves body() null for an error status, so a 404 becomes an IOException naming 404
     * and the request path.
     */
    private fun <T> Response<T>.bodyOrThrow(): T =
        body() ?: throw IOException("Backend answered ${code()} to ${raw().request.url.encodedPath}")

    private fun storeUser(user: MainUserResponse) {
        user.balance?.let { ObservablePrefs.balance.set(it) }
        user.agreementAvailable?.let { SessionStore.agreementAvailable.set(it) }
        user.id?.let {
            toolsAppContext.getSharedPreferences("conf", Context.MODE_PRIVATE).edit()
                .putString("user_id", it).apply()
        }
    }
}
