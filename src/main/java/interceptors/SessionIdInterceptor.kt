/*
 * Attaches the current session id, when there is one, to each outgoing request.
 */
package interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session id to each request, read from sessionId at that request; a null or blank id
 * leaves the request without the header.
 */
class SessionIdInterceptor(private val sessionId: () -> String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read anew on every request, on OkHttp's thread, so a changed id applies from the next
        // request; "  " counts as blank.
        val id = sessionId()
        val request = if (id.isNullOrBlank()) chain.request()
        else chain.request().newBuilder().header(HEADER, id).build()
        return chain.proceed(request)
    }

    companion object {
        const val HEADER = "X-Session-Id"
    }
}
