/*
 * A Robolectric test of ReferralFragment with the server's default data. It checks the user id and
 * the referrer percent shown, that tapping the id copies it to the clipboard with a toast, and
 * that the invite button starts a chooser wrapping a send intent whose text carries the id and an
 * amount.
 */
package ui.chest

import android.content.ClipboardManager
import android.content.Intent
import app.R
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReferralFragmentTest {

    @Test
    fun showsCopiesAndSharesTheUserIdWithDefaults() {
        val activity = AppHost.launch()
        val b = (AppHost.open(activity, "referral") as ReferralFragment).binding

        assertEquals("100500", b.userIdText.text.toString())
        assertTrue(b.referrerPercentText.text.toString(), b.referrerPercentText.text.contains(" 20% "))

        b.userIdView.performClick()
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("100500", clip.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.copied_to_clip), ShadowToast.getTextOfLatestToast())

        b.inviteButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The getParcelableExtra overload without a class argument is deprecated, and the test
        // uses it anyway.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must carry both the user id and the 1000 amount.
        assertTrue(text, "100500" in text && "1000" in text)
    }
}
