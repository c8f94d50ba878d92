/*
 * Wraps the TapResearch singleton as a survey-wall provider bound to an API key and a placement
 * id. initialize configures the SDK and the user id, marks itself initialized, and requests the
 * placement unless a usable one is already held; preload repeats that request. The answer arrives
 * in onPlacementReady, which either records completion, stores the placement and updates the
 * loading and ready flags, or ignores it. Readiness and showing both depend on the stored
 * placement reporting its survey wall available.
 */
package offerwall.providers

import android.app.Activity
import android.content.Intent

import com.tapr.sdk.PlacementListener
import com.tapr.sdk.TRPlacement
import com.tapr.sdk.TapResearch

import networks.Network
import offerwall.OfferwallProvider

class TapResearchProvider : OfferwallProvider(), PlacementListener {
    
    override val network = Network.TAPRESEARCH
    
    private var apiKey: String? = null
    private var placementId: String? = null
    private var userId: String? = null
    private var surveyCompleted: Boolean = false
    private var surveyPlacement: TRPlacement? = null
    
    /**
     * Read through getInstance on each access rather than held in a field.
     */
    private val tapResearch: TapResearch
        get() = TapResearch.getInstance()
    
    override fun requiresNetworkCheck(): Boolean = false

    override fun getLaunchIntent(activity: Activity?): Intent? = null

    override fun isEnabled(): Boolean = true

    override fun isHidden(): Boolean = false
    
    override fun initialize(context: Activity, userId: String?, params: Map<String, String>?) {
        this.apiKey = params!!["apiKey"]
        this.placementId = params["placementId"]
        this.userId = userId
        
        TapResearch.configure(apiKey, context)
        
        userId?.let {
            tapResearch.setUniqueUserIdentifier(it)
        }
        
        setInitialized(true)
        
        if (surveyPlacement == null || surveyPlacement?.isSurveyWallAvailable() != true) {
            placementId?.let {
                tapResearch.initPlacement(it, this)
                // Loading is cleared only when onPlacementReady receives a code other than 4 or
                // -1.
                setLoading(true)
            }
        }
    }
    
    override fun preload(activity: Activity?) {
        super.preload(activity)
        if (surveyPlacement == null || surveyPlacement?.isSurveyWallAvailable() != true) {
            placementId?.let {
                tapResearch.initPlacement(it, this)
                setLoading(true)
            }
        }
    }
    
    override fun isReady(): Boolean {
        return surveyPlacement != null && surveyPlacement?.isSurveyWallAvailable() == true
    }
    
    override fun show(context: Activity): Boolean {
        return if (surveyPlacement != null && surveyPlacement?.isSurveyWallAvailable() == true) {
            surveyPlacement?.showSurveyWall(null)
            true
        } else false
    }
    
    override fun needsReinitialization(params: Map<String, String>?): Boolean {
        // A changed placement id alone also forces reinitialization, even when the key is
        // unchanged.
        return apiKey == null || apiKey != params!!["apiKey"] || placementId != params["placementId"]
    }
    
    fun isSurveyCompleted() = surveyCompleted
    
    override fun onPlacementReady(placement: TRPlacement?) {
        when {
            placement == null -> return
            // Code 4 sets the completed flag and clears readiness, leaving any stored placement
            // untouched.
            placement.getPlacementCode() == 4 -> {
                surveyCompleted = true
                setCompleted(true)
                setReady(false)
            }
            placement.getPlacementCode() != -1 -> {
                surveyPlacement = placement
                setLoading(false)
                // isReady re-reads the placement just stored, so ready is true only if its survey
                // wall is available.
                setReady(isReady())
            }
        }
    }
}
