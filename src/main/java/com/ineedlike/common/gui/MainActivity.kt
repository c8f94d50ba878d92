/*
 * Sets up the drawer, then runs Backend.start in the activity's coroutine scope and opens the
 * chest screen when it succeeds, or shows an error dialog whose retry starts over when it throws.
 * Menu picks go through openScreen, which sets the title from the menu item and replaces the
 * content of the single fragment container.
 */
package com.ineedlike.common.gui

import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import api.Backend
import app.R
import app.ui.binding.DrawerNavigationBinding
import dialogs.DialogUtils
import kotlinx.coroutines.launch
import session.Session
import twitch.player.TwitchPlayerFragment
import twitch.player.currentChannel
import twitch.player.loadChannels
import ui.chest.BlackmarketTopFragment
import ui.chest.ChestFragment
import ui.chest.ReferralFragment
import ui.chest.SupportFragment
import ui.chest.loadBlackmarketTop
import unnamed.ThemedWithdrawFragment

/**
 * The launcher: gets the settings and the account from the backend, then opens the screens that
 * the drawer's menu names in the fragment container.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: DrawerNavigationBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DrawerNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toggle = ActionBarDrawerToggle(this, binding.drawerLayout, R.string.drawer_open, R.string.drawer_close)
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Closes the drawer on the end side before switching; returning true marks the item
        // selected.
        binding.navigationView.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            openScreen(item.itemId)
            true
        }
        // On recreation the fragment manager restores the screen that was shown, so the backend
        // start and the first screen run only on a fresh create.
        if (savedInstanceState == null) start()
    }

    override fun onSupportNavigateUp(): Boolean {
        binding.drawerLayout.openDrawer(GravityCompat.END)
        return true
    }

    private fun start() {
        lifecycleScope.launch {
            try {
                Backend.start()
                openScreen(R.id.menu_chest)
            } catch (e: Exception) {
                DialogUtils.showErrorDialog(this@MainActivity) { start() }
            }
        }
    }

    fun openScreen(itemId: Int) {
        // itemId must be an item of the drawer menu; the title is set at once, even for screens
        // that load before showing.
        title = binding.navigationView.menu.findItem(itemId).title
        when (itemId) {
            R.id.menu_chest -> show(ChestFragment())
            R.id.menu_withdrawal -> show(ThemedWithdrawFragment())
            R.id.menu_referral -> show(ReferralFragment().apply { arguments = Bundle() })
            R.id.menu_support -> show(SupportFragment.newInstance())
            // Both menu items open the same fragment on the same loaded data; the flag is true
            // only for the top item.
            R.id.menu_blackmarket_top, R.id.menu_blackmarket_full -> lifecycleScope.launch {
                show(BlackmarketTopFragment.newInstance(loadBlackmarketTop(), itemId == R.id.menu_blackmarket_top))
            }
            R.id.menu_player -> lifecycleScope.launch {
                // When a current channel exists, its web view is preloaded and handed to
                // Session.state before the player fragment is shown.
                currentChannel(loadChannels())?.let {
                    TwitchPlayerFragment.WebViewPreloader(this@MainActivity, it, Session.state::setPreloadedView)
                }
                show(TwitchPlayerFragment())
            }
        }
    }

    /**
     * Replaces the container's fragment without a back stack entry, so Back does not return to the
     * previous screen.
     */
    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.nvgCoFRAgement, fragment)
            .commit()
    }
}
