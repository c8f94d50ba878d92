/*
 * Two builder steps for the backend OkHttpClient; each returns the same builder, so they chain,
 * and each changes only the settings it names.
 */
package httpclient

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The backend client's settings: timeouts and retries. */
object ClientType {
    /**
     * Connect, read and write each get their own 30 seconds, so one request may take longer in
     * all.
     */
    private const val TIMEOUT_SECONDS = 30L

    /** Timeouts for every request. */
    @JvmStatic
    fun prepare(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)

    /** Connection failures are retried once by OkHttp. */
    @JvmStatic
    fun configure(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
        .retryOnConnectionFailure(true)
}
