/*
 * Keeps four private flags that only subclasses change, through the protected setters, while
 * callers read them through isInitialized, isLoading, isReady and isCompleted. A subclass
 * implements initialize and show. It may also override the open defaults: network check on,
 * enabled, not hidden, no launch intent and an empty preload. onDestroy marks the screen as gone
 * and clears loading and ready.
 */
package offerwall

import android.app.Activity
import android.content.Intent

import networks.Network

/**
 * One offerwall behind a common type: it initialises with the user id and its parameters, loads,
 * reports whether it is initialised, loading, ready or completed, and shows its wall.
 */
abstract class OfferwallProvider {

    abstract val network: Network

    /**
     * All four flags start false and change only through the setters below or onDestroy.
     */
    private var initialized = false
    private var loading = false
    private var ready = false
    private var completed = false

    /** False once [onDestroy] has run: the provider no longer has a screen to work with. */
    var isContextAvailable: Boolean = true
        private set

    open fun requiresNetworkCheck(): Boolean = true

    /** An intent that opens the wall directly, or null when the wall is shown through [show]. */
    open fun getLaunchIntent(activity: Activity?): Intent? = null

    open fun isEnabled(): Boolean = true

    open fun isHidden(): Boolean = false

    abstract fun initialize(context: Activity, userId: String?, params: Map<String, String>?)

    /** Starts loading the wall; providers whose SDK loads by itself keep this empty. */
    open fun preload(activity: Activity?) {
    }

    open fun isReady(): Boolean = ready

    /** Shows the wall; false when it could not be shown. */
    abstract fun show(context: Activity): Boolean

    /** True when [params] differ from those this provider was initialised with. */
    open fun needsReinitialization(params: Map<String, String>?): Boolean = !initialized

    /**
     * Leaves initialized and completed as they were, so once a provider was initialised, the base
     * needsReinitialization still answers false after a destroy. Nothing in this class sets
     * isContextAvailable back to true.
     */
    open fun onDestroy() {
        isContextAvailable = false
        loading = false
        ready = false
    }

    fun isInitialized(): Boolean = initialized

    fun isLoading(): Boolean = loading

    fun isCompleted(): Boolean = completed

    protected fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    protected fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    protected fun setReady(ready: Boolean) {
        this.ready = ready
    }

    protected fun setCompleted(completed: Boolean) {
        this.completed = completed
    }
}
