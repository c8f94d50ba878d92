/*
 * Robolectric tests of SupportFragment. They cover the contact mail, the info and help dialogs,
 * and the terms buttons, which open TermsFragment with its text shown or hidden and which
 * disappear when the server has no agreement. Each test launches MainActivity through AppHost and
 * reads the started intents and the latest alert dialog through shadows.
 */
package ui.chest

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import api.Backend
import app.R
import com.ineedlike.common.gui.MainActivity
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SupportFragmentTest {
    private lateinit var activity: MainActivity

    private fun openSupport(): SupportFragment {
        activity = AppHost.launch()
        return AppHost.open(activity, "support") as SupportFragment
    }

    /**
     * Takes the next started activity and checks that it is a SENDTO mail to the support address.
     */
    private fun sentMail(): Intent = shadowOf(activity).nextStartedActivity.also {
        assertEquals(Intent.ACTION_SENDTO, it.action)
        assertEquals("mailto:support@mail.example", it.data.toString())
    }

    private fun latestDialogMessage(): String {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The dialog is dismissed after reading, so if a later click opens no dialog, the
        // isShowing check on this stale one fails.
        return shadowOf(dialog).message.toString().also { dialog.dismiss() }
    }

    @Test
    fun contactMailsTheTypedMessageWithTheUserId() {
        val b = openSupport().binding
        b.messageField.setText("Where is my prize?")
        b.contactButton.performClick()
        val mail = sentMail()
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("MESSAGE: Where is my prize?"))
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("user id - 100500"))
    }

    @Test
    fun infoAndHelpShowTheirDialogs() {
        val b = openSupport().binding
        b.infoText.performClick()
        assertEquals(app.ui.common.getInfoText(), latestDialogMessage())

        assertEquals(View.VISIBLE, b.helpButton.visibility)
        b.helpButton.performClick()
        assertEquals(activity.getString(R.string.support_help_message), latestDialogMessage())
    }

    @Test
    fun termsButtonsFollowTheBackendsAgreementOpenTheTermsAndBackReturns() {
        activity = AppHost.launch()
        // Each button is paired with the visibility terms_text should have: shown for the show
        // button and hidden for the hide button.
        for ((button, textShown) in listOf(R.id.support_show_terms_button to View.VISIBLE, R.id.support_hide_terms_button to View.GONE)) {
            val support = AppHost.open(activity, "support") as SupportFragment
            support.requireView().findViewById<View>(button).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
            AppHost.waitUntil { AppHost.shown(activity) is TermsFragment && AppHost.shown(activity)!!.view != null }
            assertEquals(textShown, AppHost.shown(activity)!!.requireView().findViewById<View>(R.id.terms_text).visibility)

            // Back must return to SupportFragment before the loop opens the next button.
            activity.onBackPressedDispatcher.onBackPressed()
            AppHost.waitUntil { AppHost.shown(activity) is SupportFragment }
        }

        AppHost.server.state.agreementAvailable = false
        // Backend.start runs to completion on this thread, so the changed agreement flag is picked
        // up before the screen opens again; both terms buttons are then gone.
        runBlocking { Backend.start() }
        val plain = (AppHost.open(activity, "support") as SupportFragment).binding
        assertEquals(View.GONE, plain.showTermsButton.visibility)
        assertEquals(View.GONE, plain.hideTermsButton.visibility)
    }
}
