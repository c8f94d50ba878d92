// Stand-in for the account sign-in SDK behind handlers.requireAuthorization, which is not rebuilt
// here: it keeps no accounts and counts the user who has signed up with the backend (a stored
// session id) as signed in.
package signin

import android.os.Handler
import android.os.Looper
import storage.SessionStore

object SignInClient {
    fun isSignedIn(): Boolean = !SessionStore.activeSessionId.get().isNullOrBlank()

    /** Reports on the main thread whether the user is signed in; it asks the user nothing. */
    fun signIn(onResult: (Boolean) -> Unit) {
        Handler(Looper.getMainLooper()).post { onResult(isSignedIn()) }
    }
}
