/*
 * Wraps the AdGemClient singleton as an offerwall provider keyed by an app key, with readiness
 * driven by callbacks it registers. initialize builds the client once, setting the player id and
 * registering this object for wall events. It then checks the key against the app's adgem_config
 * XML resource and always marks itself initialized. isReady reads the client directly, while the
 * base class's loading and ready flags follow the callbacks: a state change to STATE_READY clears
 * loading and sets ready, and closing the wall sets loading again. preload does no work, so
 * loading is left to the client.
 */
package offerwall.providers

import android.app.Activity
import android.content.Intent

import java.io.IOException

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import adgem.AdGemClient
import adgem.OfferWallCallback
import adgem.PlayerMetadata
import networks.Network
import offerwall.OfferwallProvider

class AdgemProvider : OfferwallProvider(), OfferWallCallback {

    override val network = Network.ADGEM

    private var appKey: String? = null
    private var offerWall: AdGemClient? = null

    override fun requiresNetworkCheck(): Boolean = false

    override fun getLaunchIntent(activity: Activity?): Intent? = null

    override fun isEnabled(): Boolean = true

    override fun isHidden(): Boolean = false

    @Throws(IOException::class, XmlPullParserException::class)
    override fun initialize(context: Activity, userId: String?, params: Map<String, String>?) {
        initialize(context, userId, params!!["appKey"])
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun initialize(context: Activity, userId: String?, appKey: String?) {
        this.appKey = appKey
        
        if (offerWall == null) {
            offerWall = AdGemClient.get().apply {
                // userId must be non-null on the first initialization, or this builder call
                // throws.
                val metaData = PlayerMetadata.Builder()
                    .setPlayerId(userId!!)
                    .build()
                setPlayerMetaData(metaData)
                registerOfferWallCallback(this@AdgemProvider)
                
                // Already ready means ready now. Otherwise loading stays set until
                // onOfferWallStateChanged reports STATE_READY.
                if (isOfferWallReady) {
                    setReady(true)
                } else {
                    setLoading(true)
                }
            }
        }
        
        if (appKey != null) {
            matchesConfigAppId(context, appKey)
        }
        
        setInitialized(true)
    }

    override fun preload(activity: Activity?) {
    }

    override fun isReady(): Boolean {
        return offerWall?.isOfferWallReady() == true
    }

    override fun show(context: Activity): Boolean {
        offerWall!!.showOfferWall(context)
        return true
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun matchesConfigAppId(context: Activity, appId: String): Boolean {
        // The resource is looked up by name at run time; if none exists, getIdentifier yields 0
        // and getXml throws.
        val xml = context.resources.getXml(
            context.resources.getIdentifier("adgem_config", "xml", context.packageName)
        )
        
        try {
            var type = xml.next()
            // Skips ahead to the first start tag; a document with no start tag at all counts as a
            // match.
            while (type != XmlPullParser.START_TAG) {
                if (type == XmlPullParser.END_DOCUMENT) {
                    return true
                }
                type = xml.next()
            }
        
            // The first attribute of the first tag holds the configured app id
            return appId == xml.getAttributeIntValue(0, -1).toString()
        } finally {
            // Closing in finally releases the parser whether the check returns early, returns
            // normally or throws.
            xml.close()
        }
    }

    override fun needsReinitialization(params: Map<String, String>?): Boolean {
        return appKey == null || appKey != params!!["appKey"]
    }

    override fun onOfferWallClosed() {
        // Closing the wall sets loading again, and only a later STATE_READY clears it.
        setLoading(true)
    }

    override fun onOfferWallReward(rewardAmount: Int) {
    }

    override fun onOfferWallStateChanged(loadingState: Int) {
        // Only STATE_READY is handled. Every other state leaves loading and readiness unchanged.
        when (loadingState) {
            AdGemClient.STATE_READY -> {
                setLoading(false)
                setReady(true)
            }
        }
    }
}
