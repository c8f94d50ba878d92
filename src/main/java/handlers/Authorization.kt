/*
 * Gates an action behind sign-in through SignInClient; when signed out, onAuthorized runs from the
 * sign-in callback only if sign-in succeeded.
 */
package handlers

import signin.SignInClient

/**
 * Lets a signed-in user through: returns null and the caller goes on. Otherwise it starts the
 * sign-in and returns the action that runs once the sign-in succeeds; the caller stops here.
 */
fun requireAuthorization(onAuthorized: () -> Unit): (() -> Unit)? {
    if (SignInClient.isSignedIn()) return null

    SignInClient.signIn { signedIn -> if (signedIn) onAuthorized() }
    return onAuthorized
}
