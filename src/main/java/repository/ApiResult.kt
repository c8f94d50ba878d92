/*
 * runCall turns one Retrofit call into a result of whatever type the make function builds, so
 * ApiResult and LoginResult share the same handling. success, data and error are fixed at
 * construction and read through getters.
 */
package repository

import app.ui.common.toBaseResponse
import retrofit2.Response

/**
 * The outcome of a backend call: whether it succeeded, its answer (on an error status, the error
 * body as a BaseResponse when it is one) and what went wrong.
 */
open class ApiResult(
    private val success: Boolean?,
    private val data: Any?,
    private val error: ApiError?,
) {
    fun isSuccess(): Boolean? = success

    fun getData(): Any? = data

    fun getError(): ApiError? = error
}

/** The outcome of a login. */
class LoginResult(success: Boolean?, data: Any?, error: ApiError?) : ApiResult(success, data, error)

/** What went wrong: the HTTP status (null when no answer came) and a message. */
data class ApiError(val code: Int?, val message: String?)

/** Runs the call and makes its result; an exception makes a failed result with no status. */
internal suspend fun <T, R> runCall(
    call: suspend () -> Response<T>,
    make: (Boolean, Any?, ApiError?) -> R,
): R {
    val response = try {
        call()
    } catch (e: Exception) {
        // Any exception, such as a missing connection, becomes a result with a null status and the
        // exception's message, or its class name when there is no message.
        return make(false, null, ApiError(null, e.message ?: e.javaClass.simpleName))
    }
    if (response.isSuccessful) {
        return make(true, response.body(), null)
    }
    val body = response.errorBody()?.string().toBaseResponse()
    /**
     * When a 404 body parses with an error message, that message is kept; otherwise the HTTP
     * status message is used.
     */
    return make(false, body, ApiError(response.code(), body?.error?.message ?: response.message()))
}
