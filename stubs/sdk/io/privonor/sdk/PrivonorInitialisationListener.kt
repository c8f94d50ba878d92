// Stand-in for the Privonor offerwall SDK's initialisation listener (io.privonor.sdk): only the
// members the app implements.
package io.privonor.sdk

interface PrivonorInitialisationListener {
    fun onInitialisationFinished()

    fun onInitialisationError(e: Exception)
}
