// Stand-in for a TapResearch SDK placement (com.tapr.sdk): only the members the app calls.
// A placement carries a code and, while its survey wall is available, shows that wall once.
package com.tapr.sdk

class TRPlacement internal constructor(
    private val owner: TapResearch,
    private val placementIdentifier: String,
    private val placementCode: Int,
    private var surveyWallAvailable: Boolean
) {
    fun getPlacementCode(): Int = placementCode

    fun isSurveyWallAvailable(): Boolean = surveyWallAvailable

    /** Opens the survey wall; the stand-in never reports its dismissal, so [onDismissed] is not run. */
    fun showSurveyWall(onDismissed: (() -> Unit)?) {
        check(surveyWallAvailable) { "The survey wall is not available" }
        surveyWallAvailable = false
        owner.openSurveyWall(placementIdentifier)
    }
}
