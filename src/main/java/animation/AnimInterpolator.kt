/*
 * An ease-in-out curve: for input 0.5, cos(1.5π) is 0, so the output is 0.5.
 */
package animation

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.PI

/**
 * Starts and ends slowly and is fastest in the middle; 0 maps to 0 and 1 to 1.
 */
class AnimInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float =
        (cos((input + 1) * PI) / 2.0 + 0.5).toFloat()
}
