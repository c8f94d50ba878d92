/*
 * Launches the host activity and checks three things: it opens on the chest screen, its navigation
 * drawer has seven entries, and opening each named screen yields a fragment of the expected type.
 */
package com.ineedlike.common.gui

import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import twitch.player.TwitchPlayerFragment
import ui.chest.BlackmarketTopFragment
import ui.chest.ChestFragment
import ui.chest.ReferralFragment
import ui.chest.SupportFragment
import unnamed.ThemedWithdrawFragment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsTheChestAndTheDrawerOpensEachScreen() {
        val activity = AppHost.launch()
        assertTrue(AppHost.shown(activity) is ChestFragment)
        assertEquals(7, activity.binding.navigationView.menu.size())

        // Two names, top and full, lead to the same fragment class; ending on chest returns to the
        // start screen.
        val screens = mapOf(
            "withdrawal" to ThemedWithdrawFragment::class,
            "referral" to ReferralFragment::class,
            "support" to SupportFragment::class,
            "top" to BlackmarketTopFragment::class,
            "full" to BlackmarketTopFragment::class,
            "player" to TwitchPlayerFragment::class,
            "chest" to ChestFragment::class,
        )
        for ((screen, type) in screens) {
            // Each name doubles as the failure message.
            assertTrue(screen, type.isInstance(AppHost.open(activity, screen)))
        }
    }
}
