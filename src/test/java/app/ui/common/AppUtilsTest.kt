/*
 * Exercises shared UI helpers: amount and count formatting with three plural forms, markdown with
 * a bold colour, the support mail intent, connectivity guards, handling of failed calls and
 * responses, the dialog builder and toasts. setUp writes the top-level currencyMap and gameName
 * before every test. Tests that click or cancel dialogs run the paused main looper with idle()
 * before reading results.
 */
package app.ui.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.text.style.ForegroundColorSpan
import app.R
import com.ineedlike.common.network.models.base.BaseResponse
import extensions.createDialog
import io.noties.markwon.core.spans.StrongEmphasisSpan
import extensions.makeToast
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Pinning the default locale keeps a point as the decimal separator, as in "1.50"; other
        // locales could print a comma.
        Locale.setDefault(Locale.US)
        currencyMap = mapOf("ONE" to "zł moneta", "FEW" to "zł monety", "MANY" to "zł monet")
        gameName = "Game"
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun amountsTakeTheirPluralForms() {
        // As the expected forms show, 1 and 21 take the ONE form, 3 the FEW form, and 11, 12 and
        // 25 the MANY form.
        val counts = listOf(1, 3, 11, 12, 21, 25)
        val forms = listOf("zł moneta", "zł monety", "zł monet", "zł monet", "zł moneta", "zł monet")
        assertEquals(counts.zip(forms) { n, f -> "$n $f" }, counts.map { formatAmount(it.toDouble()) })
        assertEquals(counts.zip(forms) { n, f -> "$n $f" }, counts.map { formatQuantity(it) })
        // whole values: 1 is "one", 2 to 4 "few", any other "many"
        assertEquals(listOf("1.00 zł moneta", "3.00 zł monety", "11.00 zł monet", "12.00 zł monet", "21.00 zł monet",
            "25.00 zł monet"),
            counts.map { formatValue(it.toDouble()) })
        // formatCount keeps only the noun: "zł moneta".substringAfter(' ') is "moneta", so 1
        // formats as "1 moneta".
        assertEquals(counts.zip(forms) { n, f -> "$n ${f.substringAfter(' ')}" }, counts.map { formatCount(it) })
        // With showDecimal false the value prints as "21.0" and follows the count rule, so 21
        // takes "moneta" here but "monet" in the two-decimal form above.
        assertEquals("21.0 zł moneta", formatValue(21.0, showDecimal = false))
        // fractions take the "many" form
        assertEquals("2.5 zł monet", formatAmount(2.5))
        assertEquals("1.50 zł monet", formatValue(1.5))
        assertEquals("zł monety", formatQuantity(3, false))
    }

    @Test
    fun boldMarkdownTakesTheBoldColour() {
        // The rendered text is "a b", so the bold part is the single character at index 2, and
        // exactly one colour span is expected.
        val text = "a **b**".toMarkdownSpanned()
        val colours = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        assertEquals(listOf(app.getColor(R.color.markdown_bold)), colours.map { it.foregroundColor })
        assertEquals(2, text.getSpanStart(colours[0]))
        assertTrue(text.getSpans(2, 3, StrongEmphasisSpan::class.java).isNotEmpty())
    }

    @Test
    fun supportEmailStartsAMailIntentAndToastsOnFailure() {
        sendSupportEmail(app, "42", "Hello", "help@mail.example")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:help@mail.example", intent.dataString)
        val subject = intent.getStringExtra(Intent.EXTRA_SUBJECT)!!
        assertTrue(subject.startsWith(app.getString(R.string.support_email_subject)) && "user id - 42" in subject)
        val body = intent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue("MESSAGE: Hello" in body && getStoreUri() in body)

        // From here Robolectric throws when no activity resolves an intent, and none does. So this
        // call, with a null address, ends in the error toast rather than an exception.
        shadowOf(app).checkActivities(true)
        sendSupportEmail(app, "42", "Hello", null)
        assertEquals(app.getString(R.string.support_email_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun offlineCallsAreRefusedWithAToast() {
        var runs = 0
        safeInvoke { runs++ }
        assertEquals(5, ensureOnline(5))
        // A null active network makes the app report offline: safeInvoke skips its block, so runs
        // stays 1, and ensureOnline returns null instead of the value.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        safeInvoke { runs++ }
        assertNull(ensureOnline(5))
        assertEquals(1, runs)
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failuresShowTheirDialogOrTheServerMessage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        safeCall { throw IllegalStateException("boom") }
        assertEquals("Internal error!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // A 400 response whose JSON body has exception.error_message shows that text as a toast.
        // catchException returns true and never runs the retry lambda.
        val json = """{"exception":{"error_message":"Too many tries"}}""".toResponseBody("application/json".toMediaType())
        assertTrue(Response.error<BaseResponse>(400, json).catchException(activity) { error("no retry") })
        assertEquals("Too many tries", ShadowToast.getTextOfLatestToast())

        var retried = false
        // A 502 with an empty body instead shows a dialog whose positive button runs the retry
        // block once the looper delivers the click.
        assertTrue(Response.error<BaseResponse>(502, "".toResponseBody()).catchException(activity) { retried = true })
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(retried)
        assertFalse(Response.success(BaseResponse()).catchException(activity) { error("no retry") })
    }

    @Test
    fun dialogBuilderMakesEachButtonAndCallsItsListeners() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val dialog = activity.createDialog {
            setMessage("<b>Sure?</b>")
            setOkButton { events += "ok" }
            // negative = false moves the cancel button to the neutral slot. That leaves the
            // negative slot for the retry text taken from a string resource.
            setCancelButton(negative = false) { events += "neutral" }
            setNegativeButtonRes(R.string.connection_error_try_again) { events += "retry" }
            setOnShowListener { events += "shown" }
            setOnCancelListener { events += "cancelled" }
            cancelOnTouchOutside = false
        }.show()
        assertEquals("Sure?", shadowOf(dialog).message.toString())
        assertEquals(listOf("OK", "Cancel", "Try again"), listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE).map { dialog.getButton(it).text.toString() })
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
        // Button clicks dismiss rather than cancel, so the cancel listener adds nothing here or
        // after "go" below.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()

        val second = activity.createDialog {
            setPositiveButton("Go") { events += "go" }
            setCancelButton { events += "cancel" }
            setOnCancelListener { events += "cancelled" }
        }.show()
        assertEquals("Cancel", second.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        assertTrue(shadowOf(second).isCancelableOnTouchOutside)
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Only cancel() fires a cancel listener, which gives the single "cancelled" entry. "shown"
        // comes first because the first dialog's show listener ran on show().
        activity.createDialog { setOnCancelListener { events += "cancelled" } }.show().cancel()
        idle()
        assertEquals(listOf("shown", "neutral", "go", "cancelled"), events)
    }

    @Test
    fun makeToastTakesTextOrAStringIdOnly() {
        makeToast("Hello")
        assertEquals("Hello", ShadowToast.getTextOfLatestToast())
        makeToast(R.string.no_internet_connection)
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        // Anything other than a String or a string resource Int is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { makeToast(3.5) }
    }
}
