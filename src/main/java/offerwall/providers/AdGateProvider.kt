/*
 * Wraps the AdGateMedia SDK as an offerwall provider set up with an app id. initialize stores the
 * ids, creates the SDK instance once, and marks the provider initialized only when an app id was
 * given. preload must come after it, since it dereferences both the instance and the app id.
 * Loading runs on the UI thread, and its two callbacks set offerWallReady along with the base
 * class's loading and ready flags. Showing clears readiness and, when the wall's callback fires,
 * starts another load.
 */
package offerwall.providers

import android.app.Activity
import android.content.Intent

import com.adgatemedia.sdk.classes.AdGateMedia

import java.util.HashMap

import networks.Network
import offerwall.OfferwallProvider

class AdGateProvider : OfferwallProvider() {
    
    override val network = Network.ADGATE
    
    private var appId: String? = null
    private var userId: String? = null
    private var media: AdGateMedia? = null
    private var offerWallReady: Boolean = false
    
    override fun requiresNetworkCheck(): Boolean = false

    override fun getLaunchIntent(activity: Activity?): Intent? = null

    override fun isEnabled(): Boolean = true

    override fun isHidden(): Boolean = false
    
    override fun initialize(context: Activity, userId: String?, params: Map<String, String>?) {
        initialize(context, userId, params!!["appId"])
    }
    
    fun initialize(context: Activity, userId: String?, appId: String?) {
        this.appId = appId
        this.userId = userId
        
        // The SDK is set up only on the first call; later calls just replace the stored ids.
        if (media == null) {
            AdGateMedia.initializeSdk(context)
            media = AdGateMedia.getInstance().apply {
                setDebugMode(false)
            }
        }
        
        setInitialized(appId != null)
    }

    override fun preload(activity: Activity?) {
        activity?.runOnUiThread {
            setLoading(true)
            
            media!!.loadOfferWall(
                activity,
                appId!!,
                userId,
                HashMap(),
                {
                    offerWallReady = true
                    setLoading(false)
                    setReady(true)
                },
                {
                    offerWallReady = false
                    setLoading(false)
                    setReady(false)
                }
            )
        }
    }
    
    override fun isReady(): Boolean {
        return media != null && offerWallReady
    }
    
    override fun show(context: Activity): Boolean {
        media!!.showOfferWall(context) {
            offerWallReady = false
            setReady(false)
            preload(context)
        }
        return true
    }
    
    override fun needsReinitialization(params: Map<String, String>?): Boolean {
        // Also true while no app id is stored, so an earlier call made without one is retried.
        return appId == null || appId != params!!["appId"]
    }
}
