/*
 * fetchUser suspends in the caller's coroutine. login runs in the object's own IO scope and hands
 * its result back on the main thread through a LiveData. The SupervisorJob keeps one failed login
 * from cancelling the scope for later ones.
 */
package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import api.Backend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URLEncoder

/** The withdrawal screen's backend calls: the user's profile and the login to a pay system. */
object WithdrawalRepository {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val loginResult = EventLiveData<LoginResult>()

    /** The account, with its withdrawal profile. */
    suspend fun fetchUser(): ApiResult =
        runCall({ Backend.api.getAccount(false, null, null, null) }, ::ApiResult)

    /**
     * Logs in to the pay system ("paysystem", its id) with the account name ("gname", when
     * given), off the main thread; the result comes through loginResult. The login goes to the
     * sign-up endpoint with the device's info and the values as headers, each URL-encoded (UTF-8)
     * since a header takes only ASCII.
     */
    fun login(params: Map<String, String>) {
        // For example, "Jö b" becomes J%C3%B6+b, because URLEncoder writes a space as a plus.
        val headers = params.mapValues { URLEncoder.encode(it.value, "UTF-8") }
        scope.launch {
            val result = runCall({ Backend.api.signUp(Backend.deviceInfo(), "", headers) }, ::LoginResult)
            // setValue must run on the main thread; there it increments EventLiveData's version
            // before delivering the result.
            withContext(Dispatchers.Main) { loginResult.setValue(result) }
        }
    }

    /** The results of the logins sent from now on; an observer gets none sent before it came. */
    fun loginResult(): LiveData<LoginResult> = loginResult
}

/** LiveData that gives an observer only the values set after it started observing. */
private class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // LiveData hands a new observer the last value it holds; capturing the version here drops
        // that value. For example, observing at version 2 skips the value already set and delivers
        // the result once a login sets version 3.
        val since = version
        super.observe(owner) { value -> if (version > since) observer.onChanged(value) }
    }
}
