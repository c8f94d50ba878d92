/*
 * Forwards to plugins.PluginRegistry: viewDecorators returns its getItems list, and
 * dropDownDecorators returns its getEntries list.
 */
package core

import plugins.ViewDecorator

/** Where the pay system list finds the decorators for its rows. */
object MessageType {
    /** The closed list's row and the drop-down rows take the app's plugins. */
    object PluginRegistry {
        fun viewDecorators(): List<ViewDecorator> = plugins.PluginRegistry.getItems()

        fun dropDownDecorators(): List<ViewDecorator> = plugins.PluginRegistry.getEntries()
    }
}
