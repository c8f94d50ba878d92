/*
 * Copies every request passing through OkHttp with fixed and device headers added, then sends the
 * copy on.
 */
package interceptors

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/** Adds the headers every backend request carries: the app's version, platform and language. */
class HeadersInterceptor : Interceptor {
    /**
     * header replaces any earlier header of the same name. The language is read per request, for
     * example "de" under a German locale. The platform value reads like "android 33".
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("X-App-Version", APP_VERSION)
            .header("X-Platform", "android ${Build.VERSION.SDK_INT}")
            .header("Accept-Language", Locale.getDefault().language)
            .build()
    )

    companion object {
        const val APP_VERSION = "1.0.75"
    }
}
