package plugins

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

/**
 * Decorates a screen's or a list row's view once it is created.
 */
interface ViewDecorator {
    fun setContainers(containers: List<ViewGroup>) {}

    fun decorate(activity: Activity, view: View, savedInstanceState: Bundle?)
}

/**
 * The decorators that screens add to their plugins: items for the referral screen, entries for
 * support. This app registers none.
 */
object PluginRegistry {
    fun getItems(): List<ViewDecorator> = emptyList()

    fun getEntries(): List<ViewDecorator> = emptyList()
}
