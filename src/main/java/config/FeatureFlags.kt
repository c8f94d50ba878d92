/*
 * A private constant flag, read only through isHelpEnabled, which always returns true.
 */
package config

/**
 * Switches for optional parts of the screens.
 */
object FeatureFlags {

    private const val HELP_ENABLED = true

    /** Whether the support screen offers its help button. */
    fun isHelpEnabled(): Boolean = HELP_ENABLED
}
