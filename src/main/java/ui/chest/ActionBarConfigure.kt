/*
 * Turns on the action bar's title display and changes nothing else.
 */
package ui.chest

import androidx.appcompat.app.ActionBar

/**
 * Sets up the action bar for a screen of the drawer: the title is shown.
 */
fun ActionBar.configure() {
    setDisplayShowTitleEnabled(true)
}
