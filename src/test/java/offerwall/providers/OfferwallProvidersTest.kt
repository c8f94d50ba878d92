/*
 * Walks four offer and survey wall providers through initialize, preload, show and close against
 * SDK classes whose static switches pick success or failure. Loads finish through the paused main
 * looper, so each test runs idle() before reading isReady or isLoading. A shown wall is seen as
 * the activity intent the provider starts. needsReinitialization is checked against the parameters
 * each provider was set up with.
 */
package offerwall.providers

import android.app.Activity
import android.os.Looper
import adgem.AdGemClient
import com.adgatemedia.sdk.classes.AdGateMedia
import com.tapr.sdk.TapResearch
import io.privonor.sdk.Privonor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfferwallProvidersTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // These switches are static and survive between tests, so each one is reset to the success
        // case here.
        AdGateMedia.loadFails = false
        Privonor.initialisationError = null
        TapResearch.placementCode = 0
        TapResearch.surveyWallAvailable = true
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startedAction() = shadowOf(activity).nextStartedActivity?.action

    @Test
    fun adGateLoadsShowsAndReloadsAfterTheWallCloses() {
        val provider = AdGateProvider()
        // This provider needs an appId; with it, initialize succeeds at once. preload starts a
        // load that only completes when the looper runs.
        provider.initialize(activity, "user-1", mapOf("appId" to "wall-1"))
        assertTrue(provider.isInitialized())
        provider.preload(activity)
        assertTrue(provider.isLoading())
        idle()
        assertTrue(provider.isReady())
        assertFalse(provider.isLoading())

        assertTrue(provider.show(activity))
        assertEquals(AdGateMedia.ACTION_OFFER_WALL, startedAction())
        // Closing the wall clears readiness and starts the next load by itself, ready again after
        // idle.
        AdGateMedia.getInstance().closeOfferWall()
        assertFalse(provider.isReady())
        assertTrue(provider.isLoading())
        idle()
        assertTrue(provider.isReady())
    }

    @Test
    fun adGateNeedsAnAppIdAndReportsFailedLoads() {
        val provider = AdGateProvider()
        provider.initialize(activity, "user-1", emptyMap())
        // Without an appId the provider stays uninitialized and asks to be reinitialized for any
        // parameters.
        assertFalse(provider.isInitialized())
        assertTrue(provider.needsReinitialization(mapOf("appId" to "wall-1")))

        provider.initialize(activity, "user-1", mapOf("appId" to "wall-1"))
        assertFalse(provider.needsReinitialization(mapOf("appId" to "wall-1")))
        assertTrue(provider.needsReinitialization(mapOf("appId" to "wall-2")))

        // A failed load ends with neither ready nor loading.
        AdGateMedia.loadFails = true
        provider.preload(activity)
        idle()
        assertFalse(provider.isReady())
        assertFalse(provider.isLoading())
    }

    @Test
    fun adGemBecomesReadyThroughItsStateAndLoadsAgainAfterClose() {
        val provider = AdgemProvider()
        // This provider starts loading from initialize itself, with no preload call.
        provider.initialize(activity, "user-1", mapOf("appKey" to "24680"))
        assertTrue(provider.isInitialized())
        idle()
        assertTrue(provider.isReady())
        assertFalse(provider.isLoading())

        assertTrue(provider.show(activity))
        assertEquals(AdGemClient.ACTION_OFFER_WALL, startedAction())
        // Showing the wall clears readiness at once, and closing it starts a new load.
        assertFalse(provider.isReady())
        AdGemClient.get().closeOfferWall()
        assertTrue(provider.isLoading())
        idle()
        assertTrue(provider.isReady())
        assertFalse(provider.isLoading())
    }

    @Test
    fun adGemChecksTheConfiguredAppIdAndItsParameters() {
        val provider = AdgemProvider()
        // The given id is compared with an app id the provider reads through the activity; only
        // 24680 matches it.
        assertTrue(provider.matchesConfigAppId(activity, "24680"))
        assertFalse(provider.matchesConfigAppId(activity, "13579"))

        assertTrue(provider.needsReinitialization(mapOf("appKey" to "24680")))
        provider.initialize(activity, "user-1", mapOf("appKey" to "24680"))
        assertFalse(provider.needsReinitialization(mapOf("appKey" to "24680")))
        assertTrue(provider.needsReinitialization(mapOf("appKey" to "13579")))
    }

    @Test
    fun privonorInitialisesThroughItsListenerAndShows() {
        val provider = PrivonorProvider()
        // Both appKey and appId are needed. Initialization completes through the SDK listener once
        // the looper runs, and the provider is ready right away.
        provider.initialize(activity, "user-1", mapOf("appKey" to "key", "appId" to "app"))
        idle()
        assertTrue(provider.isInitialized())
        assertTrue(provider.isReady())

        assertTrue(provider.show(activity))
        assertEquals(Privonor.ACTION_OFFERWALL, startedAction())
        // Showing leaves this provider ready and not loading, and afterwards even the same
        // parameters report a need to reinitialize.
        assertFalse(provider.isLoading())
        assertTrue(provider.isReady())
        assertTrue(provider.needsReinitialization(mapOf("appKey" to "key", "appId" to "app")))
    }

    @Test
    fun privonorNeedsBothKeysAndIsDisabledAfterAFailedShow() {
        val provider = PrivonorProvider()
        provider.initialize(activity, "user-1", mapOf("appKey" to "key"))
        // Without appId nothing is posted to the looper, so the SDK is not started at all.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)
        assertFalse(provider.isInitialized())

        Privonor.initialisationError = IllegalStateException("no offers")
        provider.initialize(activity, "user-1", mapOf("appKey" to "key", "appId" to "app"))
        idle()
        assertFalse(provider.isInitialized())
        assertFalse(provider.isReady())
        // A failed initialization keeps the provider enabled; only a failed show marks the offer
        // wall failed and disables it.
        assertTrue(provider.isEnabled())

        assertFalse(provider.show(activity))
        assertTrue(provider.isOfferWallFailed())
        assertFalse(provider.isEnabled())
        assertFalse(provider.isLoading())
    }

    @Test
    fun tapResearchShowsItsPlacementOnceAndRequestsANewOne() {
        val provider = TapResearchProvider()
        val params = mapOf("apiKey" to "api", "placementId" to "place")
        provider.initialize(activity, "user-1", params)
        assertTrue(provider.isInitialized())
        assertTrue(provider.isLoading())
        idle()
        assertTrue(provider.isReady())
        assertFalse(provider.isLoading())

        // A placement is shown once: it is no longer ready, and a second show returns false until
        // preload fetches a new one.
        assertTrue(provider.show(activity))
        assertEquals(TapResearch.ACTION_SURVEY_WALL, startedAction())
        assertFalse(provider.isReady())
        assertFalse(provider.show(activity))
        provider.preload(activity)
        assertTrue(provider.isLoading())
        idle()
        assertTrue(provider.isReady())

        assertFalse(provider.needsReinitialization(params))
        // Only a changed placementId, not the same parameters, calls for reinitialization.
        assertTrue(provider.needsReinitialization(params + ("placementId" to "other")))
    }

    @Test
    fun tapResearchCodeFourCompletesAndMinusOneChangesNothing() {
        val params = mapOf("apiKey" to "api", "placementId" to "place")
        // Placement code 4 marks the survey completed, so the provider is completed and never
        // ready.
        TapResearch.placementCode = 4
        val completed = TapResearchProvider()
        completed.initialize(activity, "user-1", params)
        idle()
        assertTrue(completed.isCompleted())
        assertTrue(completed.isSurveyCompleted())
        assertFalse(completed.isReady())

        // Code -1 is ignored: the provider stays loading, neither ready nor completed.
        TapResearch.placementCode = -1
        val ignored = TapResearchProvider()
        ignored.initialize(activity, "user-1", params)
        idle()
        assertTrue(ignored.isLoading())
        assertFalse(ignored.isReady())
        assertFalse(ignored.isCompleted())
    }
}
