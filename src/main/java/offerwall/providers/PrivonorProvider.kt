/*
 * Wraps the Privonor SDK as an offerwall provider that needs both an app key and an app id.
 * initialize stores them and reports uninitialized at once when either is missing. Otherwise it
 * starts SDK initialization, whose listener callbacks set the initialized flag later. A failure to
 * open the wall sets offerWallFailed, which both disables the provider and keeps isReady false
 * from then on. The activity held for readiness checks is dropped in onDestroy.
 */
package offerwall.providers

import android.app.Activity
import android.content.Context
import android.content.Intent

import io.privonor.sdk.Privonor
import io.privonor.sdk.PrivonorInitialisationListener

import networks.Network
import offerwall.OfferwallProvider

class PrivonorProvider : OfferwallProvider(), PrivonorInitialisationListener {
    
    override val network = Network.PRIVONOR
    
    private var appKey: String? = null
    private var appId: String? = null
    private var context: Context? = null
    private var offerWallFailed = false
    
    override fun requiresNetworkCheck(): Boolean = false

    override fun getLaunchIntent(activity: Activity?): Intent? = null

    override fun isEnabled(): Boolean = !offerWallFailed

    override fun isHidden(): Boolean = false

    fun isOfferWallFailed() = offerWallFailed
    
    override fun initialize(context: Activity, userId: String?, params: Map<String, String>?) {
        // Kept only so isReady can ask the SDK whether the wall can be shown.
        this.context = context
        initialize(context, userId, params!!["appKey"], params["appId"])
    }
    
    fun initialize(context: Activity, userId: String?, appKey: String?, appId: String?) {
        this.appKey = appKey
        this.appId = appId
        
        if (appId == null || appKey == null) {
            setInitialized(false)
            return
        }
        
        val options = Privonor.Options().setUserId(userId)
        Privonor.init(context, appKey, options, this)
    }
    
    override fun isReady(): Boolean {
        // Without a stored context, readiness falls back to the inherited isContextAvailable check
        // plus the failure flag.
        return if (context != null) {
            Privonor.isInitialized() && !offerWallFailed && Privonor.canShowOfferwall(context!!)
        } else {
            isContextAvailable && !offerWallFailed
        }
    }
    
    override fun show(context: Activity): Boolean {
        return try {
            setLoading(true)
            context.startActivity(Privonor.getOfferwallIntent(context))
            setLoading(false)
            true
        } catch (e: Exception) {
            offerWallFailed = true
            setLoading(false)
            false
        }
    }
    
    override fun needsReinitialization(params: Map<String, String>?): Boolean {
        // Every call reports that reinitialization is needed, whatever params hold.
        return true
    }
    
    override fun onInitialisationError(e: Exception) {
        setInitialized(false)
    }
    
    override fun onInitialisationFinished() {
        setInitialized(true)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        context = null
    }
}
