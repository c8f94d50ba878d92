/*
 * Builds the support screen. It sends the typed message with the stored user id by email and shows
 * the info and help texts in dialogs with an OK button. When an agreement is available, it opens
 * TermsFragment in one of two modes. settings is read from the "conf" preferences in onAttach,
 * before initUI wires the buttons that use it. Terms navigation replaces the shared container and
 * is added to the back stack, so Back returns to this screen.
 */
package ui.chest

import config.FeatureFlags
import config.Texts
import binding.SupportBinding
import app.ui.common.safeInvoke
import app.ui.common.sendSupportEmail
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.ineedlike.common.gui.base.BaseFragment
import plugins.PluginRegistry
import utils.ResourceUtils
import extensions.show
import storage.SessionStore

class SupportFragment : BaseFragment<SupportBinding>(R.layout.fragment_support, ResourceUtils.getString(R.string.support_support_navigation_item)) {

    private lateinit var settings: SharedPreferences

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, SupportBinding> = SupportFragmentInflater

    override fun SupportBinding.initUI(view: View, savedInstanceState: Bundle?) {
        contactButton.setOnClickListener { onContactClicked(this@SupportFragment, this, it) }

        // The two terms buttons are shown and wired only while the session reports an agreement.
        // Otherwise this code leaves them as the layout defines them.
        if (SessionStore.agreementAvailable.get()) {
            hideTermsButton.show()
            hideTermsButton.setOnClickListener { onHideTermsClicked(this@SupportFragment, it) }

            showTermsButton.show()
            showTermsButton.setOnClickListener { onShowTermsClicked(this@SupportFragment, it) }
        }

        infoText.text = Texts.getAboutText()
        infoText.setOnClickListener { onInfoClicked(this@SupportFragment, it) }

        // The help button gets its text, visibility and handler only when this feature flag is on.
        if (FeatureFlags.isHelpEnabled()) {
            helpButton.text = Texts.getHelpButtonText()
            helpButton.show()
            helpButton.setOnClickListener { onHelpClicked(this@SupportFragment, it) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        settings = context.getSharedPreferences("conf", Context.MODE_PRIVATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        plugins().addAll(PluginRegistry.getEntries())

        // The host activity must be an AppCompatActivity, or this cast throws. A missing action
        // bar is skipped.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.configure()
    }

    /**
     * Shows the message in a dialog whose only button closes it.
     */
    private fun showMessageDialog(message: String?) {
        AlertDialog.Builder(context).apply {
            setTitle("")
            setMessage(message)
            setPositiveButton(android.R.string.ok, this@SupportFragment::onDialogOkClicked)
            show()
        }
    }

    /**
     * Passes the flag unchanged to TermsFragment.newInstance: the show-terms button passes true
     * and the hide-terms button passes false.
     */
    fun showTerms(show: Boolean) {
        safeInvoke {
            parentFragmentManager.beginTransaction().apply {
                replace(R.id.nvgCoFRAgement, TermsFragment.newInstance(show))
                // Adds a named back-stack entry, so Back removes the terms screen and brings this
                // fragment back.
                addToBackStack("USER_TERMS")
                commit()
            }
        }
    }

    private fun onContactClicked(fragment: SupportFragment, binding: SupportBinding, v: View?) {
        // getString can return null, so the elvis makes the id an empty string when none is
        // stored.
        val userId: String = fragment.settings.getString("user_id", "") ?: ""
        val context: Context = fragment.requireContext()
        // Reads the field at click time, so the email carries whatever text is typed at that
        // moment.
        val message: String = binding.messageField.text.toString()
        sendSupportEmail(context, userId, message, "support@mail.example")
    }

    private fun onInfoClicked(fragment: SupportFragment, v: View?) {
        fragment.showMessageDialog(Texts.getInfoText())
    }

    /**
     * Its signature matches DialogInterface.OnClickListener, so showMessageDialog can pass it as a
     * method reference.
     */
    private fun onDialogOkClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onShowTermsClicked(fragment: SupportFragment, v: View?) {
        fragment.showTerms(true)
    }

    private fun onHelpClicked(fragment: SupportFragment, v: View?) {
        fragment.showMessageDialog(ResourceUtils.getString(R.string.support_help_message))
    }

    private fun onHideTermsClicked(fragment: SupportFragment, v: View?) {
        fragment.showTerms(false)
    }

    companion object {
        fun newInstance(): SupportFragment = SupportFragment()
    }
}
