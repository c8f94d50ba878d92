/*
 * Lets a listener override only the animation callback it needs, such as onAnimationEnd, while the
 * other callbacks stay empty.
 */
package animation

import android.view.animation.Animation

/**
 * An animation listener whose callbacks do nothing; subclasses override the ones they need.
 */
open class SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
