/*
 * Records itself in onCreate so getAppContext works from anywhere afterwards, and follows activity
 * lifecycle callbacks to track the most recently created or resumed activity through a weak
 * reference that currentActivity reads.
 */
package com.ineedlike.common.gui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The app's Application class (named in the manifest). Holds the application context for the
 * helpers that have no context of their own, and the activity in front, for dialogs shown from them.
 */
class INeedLikeApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Before this line getAppContext throws, because instance is lateinit and still unset.
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = WeakReference(activity)
            }
            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
            }
            override fun onActivityDestroyed(activity: Activity) {
                // Cleared only when the destroyed activity is the tracked one, so destroying a
                // background activity leaves the front one in place.
                if (currentActivity?.get() === activity) currentActivity = null
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    companion object {
        private lateinit var instance: INeedLikeApplication
        private var currentActivity: WeakReference<Activity>? = null

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext

        /** The activity in front, or null when none is alive. */
        @JvmStatic
        fun currentActivity(): Activity? = currentActivity?.get()?.takeUnless { it.isFinishing }
    }
}
