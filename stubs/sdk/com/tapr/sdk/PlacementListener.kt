// Stand-in for the TapResearch SDK's placement listener (com.tapr.sdk): only the member the app
// implements.
package com.tapr.sdk

interface PlacementListener {
    fun onPlacementReady(placement: TRPlacement?)
}
