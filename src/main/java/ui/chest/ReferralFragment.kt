/*
 * Shows the user id stored in the "conf" preferences, copies it to the clipboard on tap, shares an
 * invite message from the invite button, and renders the referrer percentage as bold markdown.
 * settings is filled in onAttach, which runs before onCreate and initUI, so the setup code and
 * both click handlers can read it. Both numbers come from fragment arguments with defaults, but
 * requireArguments throws if no arguments were set at all.
 */
package ui.chest

import binding.ReferralBinding
import app.ui.common.toMarkdownSpanned
import config.Texts
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ineedlike.common.gui.base.BaseFragment
import plugins.PluginRegistry
import share.ShareHelper
import util.ClipboardUtils

class ReferralFragment : BaseFragment<ReferralBinding>(R.layout.fragment_referral, Texts.getReferralTitle()) {

    private lateinit var settings: SharedPreferences

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, ReferralBinding> = ReferralFragmentInflater

    override fun ReferralBinding.initUI(view: View, savedInstanceState: Bundle?) {
        Texts.getReferralTitle()?.let { updateTitle(it) }

        // May be null when no id is stored; the invite handler then does nothing.
        val userId = settings.getString("user_id", null)
        userIdText.text = userId
        userIdView.setOnClickListener { onUserIdClicked(this@ReferralFragment, it) }
        // The id is captured here once, so the invite message uses the value read when the UI was
        // built.
        inviteButton.setOnClickListener { onInviteClicked(userId, this@ReferralFragment, it) }

        // The percentage is wrapped in markdown bold markers before formatting
        val referrerPercent = " **${requireArguments().getLong("BUNDLE_REFERRER_PERCENT", 20)}%** "
        // With no BUNDLE_REFERRER_PERCENT argument, the default 20 gives the string " **20%** ".
        referrerPercentText.text = Texts.formatMarkdown(referrerPercent).toMarkdownSpanned()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        settings = context.getSharedPreferences("conf", Context.MODE_PRIVATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        plugins().addAll(PluginRegistry.getItems())
    }

    private fun onInviteClicked(userId: String?, fragment: ReferralFragment, v: View?) {
        // Without a stored id, no invite message is built and nothing is shared.
        if (userId == null) return

        // Falls back to 1000 when the argument is missing.
        val inviteBonus: Long = fragment.requireArguments().getLong("BUNDLE_REFERRAL_INVITE_BONUS", 1_000)
        val message: String = Texts.buildInviteMessage(userId, inviteBonus)

        ShareHelper.share(fragment, message)
    }

    private fun onUserIdClicked(fragment: ReferralFragment, v: View?) {
        val context = fragment.requireContext()
        // Reads the preference again at click time, and uses an empty string rather than null when
        // no id is stored.
        val userId = fragment.settings.getString("user_id", "")

        ClipboardUtils.copyToClipboard(context, userId, messageRes = R.string.copied_to_clip)
    }

    companion object
}
