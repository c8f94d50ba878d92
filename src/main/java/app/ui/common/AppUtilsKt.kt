/*
 * Holds the currency word forms and game name taken from server configuration, and copies them
 * into SessionStore. The formatters below use those forms to pick a one, few or many noun for
 * counts and amounts. Markdown is rendered through Markwon instances set up with bold, background
 * and link colours. Other helpers set up a WebView with cookies, caching and form saving turned
 * off, build a support email, run calls only when the device is online or inside exception
 * handling, and turn failed API responses into a toast or a retry dialog. One of the apply
 * functions must run before any currency getter, because currencyMap and gameName are lateinit and
 * the getters read with !!.
 */
package app.ui.common

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import api.ApiResponse

import com.ineedlike.common.gui.INeedLikeApplication
import com.ineedlike.common.network.models.base.AppConfigBaseResponse
import com.ineedlike.common.network.models.base.BaseResponse
import com.ineedlike.common.network.models.main.AppConfigResponse

import config.CurrencyConfig

import io.noties.markwon.core.MarkwonTheme

import dialogs.DialogUtils

import email.EmailSender

import logging.Logger

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory

import network.NetworkUtils

import storage.ServerPrefs
import storage.SessionStore

import ui.toast
import ui.toastRes

import utils.Analytics
import utils.PlayStore
import utils.ResourceUtils

import org.commonmark.node.StrongEmphasis

import io.noties.markwon.core.spans.StrongEmphasisSpan

import kotlin.math.ceil
import kotlin.math.floor

/**
 * Built once, with bold text in one resource colour, links in another and no background.
 * setMarkdownText and toMarkdownSpanned share it, while setStyledText builds its own.
 */
private val markwon =
    createMarkwon(ResourceUtils.getColor(2131100665), null, ResourceUtils.getColor(2131100666))

/**
 * Reading this before an apply function has set it throws UninitializedPropertyAccessException,
 * and isLocalizationLoaded relies on that.
 */
lateinit var gameName: String

/**
 * Expected to hold the keys ONE, FEW and MANY; the getters below throw if a key is missing.
 */
lateinit var currencyMap: Map<String, String>

/**
 * Stays null until config supplies it, and getCurrencyPluralSafe then falls back to the many form.
 */
var currencyPlural: String? = null

fun getAppName() = ResourceUtils.getString(2132082801)

fun getSupportEmail() = "support@mail.example"

fun getStoreUri(appId: String = "com.example.app") =
    PlayStore.getAppUri(appId)

/**
 * Only non-null config fields overwrite the current values, so a partial config keeps the earlier
 * ones. The SessionStore writes after that read currencyMap and gameName, so they throw unless
 * this call or an earlier one has set both.
 */
fun applyAppConfigResponse(appConfig: AppConfigResponse) {

    appConfig.localization?.currency?.let { localization ->
        currencyMap = localization
    }

    appConfig.localization?.currencyPlural?.let { localization ->
        currencyPlural = localization
    }

    appConfig.gameName?.let {
        gameName = it
    }

    SessionStore.currencyOne.set(getCurrencyOne())
    SessionStore.currencyFew.set(getCurrencyFew())
    SessionStore.currencyMany.set(getCurrencyMany())
    SessionStore.gameName.set(gameName)
    SessionStore.currencyPlural.set(currencyPlural)
}

/**
 * Same steps as applyAppConfigResponse, for the base config type.
 */
fun applyAppConfig(appConfig: AppConfigBaseResponse) {

    appConfig.localization?.currency?.let { localization ->
        currencyMap = localization
    }

    appConfig.localization?.currencyPlural?.let { localization ->
        currencyPlural = localization
    }

    appConfig.gameName?.let {
        gameName = it
    }

    SessionStore.currencyOne.set(getCurrencyOne())
    SessionStore.currencyFew.set(getCurrencyFew())
    SessionStore.currencyMany.set(getCurrencyMany())
    SessionStore.gameName.set(gameName)
    SessionStore.currencyPlural.set(currencyPlural)
}

fun getInfoText(): String {
    return ResourceUtils.getString(2132083355)
}


/**
 * Builds a subject from the app name, the many form for 100 currency units, the user id, the SDK
 * level and the Android ID. The body holds the server label and the user's message, split by <br>
 * lines. Both go to EmailSender together with the store link. Any exception, including one raised
 * by currency state that was never loaded, is logged and reported by a toast instead of being
 * thrown.
 */
fun sendSupportEmail(context: Context, userId: String, message: String?, email: String?) {
    try {
        val appName = getAppName()
        val currency = formatCoinCountDefault()
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val server = ServerPrefs.psLabel.get()
        val androidVersion = Build.VERSION.SDK_INT
        val playLink = getStoreUri()
        val subject = "${ResourceUtils.getString(2132083336)} [vbcks | ${currency}] " +
                "app name - ${appName}, " +
                "user id - ${userId}, " +
                "android version - $androidVersion, " +
                "android id - $androidId"

        val body = "Build version: 1.0.75\n<br>\n" +
                "Current server: ${server}\n<br>\n" +
                "MESSAGE: $message"

        EmailSender.sendEmail(context, email, subject, body, playLink)
        Analytics.logEvent("send_support_email")
    } catch (e: Exception) {
        Analytics.logError("Send Support Email Error", e)
        toastRes(2132083073)
    }
}


/**
 * Callers must pass a non-null view, because the settings are read with !!.
 */
fun setupWebView(
    webView: WebView?,
    webViewClient: WebViewClient? = null,
    touchListener: View.OnTouchListener? = null,
) {
    webView?.clearFormData()
    webView?.webChromeClient = WebChromeClient()
    if (webViewClient != null) {
        webView?.webViewClient = webViewClient
    }
    webView?.setInitialScale(100)
    webView?.isVerticalScrollBarEnabled = false
    webView?.isHorizontalScrollBarEnabled = false
    if (touchListener != null) {
        webView?.setOnTouchListener(touchListener)
    }

    val webSettings = webView!!.settings
    // CookieManager is a process-wide singleton, so this turns off cookies for every WebView in
    // the app, not just this one.
    CookieManager.getInstance().setAcceptCookie(false)
    webSettings.setSaveFormData(false)
    webSettings.savePassword = false
    webSettings.javaScriptEnabled = true
    webSettings.domStorageEnabled = true
    webSettings.databaseEnabled = false
    // Every load goes to the network and ignores cached copies.
    webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
}


/**
 * Builds a new Markwon on each call so the colours can differ per view; a null colour leaves
 * Markwon's default for that element.
 */
fun TextView.setStyledText(
    text: String,
    boldColor: Int? = ResourceUtils.getColor(2131099879),
    backgroundColor: Int? = null,
    linkColor: Int? = ResourceUtils.getColor(2131099879)
) {

    createMarkwon(boldColor, backgroundColor, linkColor).setMarkdown(this, text)
}

/**
 * Each non-null colour adds one plugin. The background and bold plugins both append a factory for
 * StrongEmphasis, so with both set, bold text carries a background span, a foreground span and a
 * StrongEmphasisSpan.
 */
private fun createMarkwon(
    boldColor: Int?,
    backgroundColor: Int?,
    linkColor: Int?
): Markwon {
    var builder = Markwon.builder(INeedLikeApplication.getAppContext())

    if (linkColor != null) {
        builder = builder.usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                builder.linkColor(linkColor)
            }
        })
    }

    if (backgroundColor != null) {
        builder = builder.usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                builder.appendFactory(StrongEmphasis::class.java) { _, _ ->
                    arrayOf(
                        BackgroundColorSpan(backgroundColor),
                        StrongEmphasisSpan()
                    )
                }
            }
        })
    }

    return if (boldColor != null) {
        builder.usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                builder.appendFactory(StrongEmphasis::class.java) { _, _ ->
                    arrayOf(ForegroundColorSpan(boldColor), StrongEmphasisSpan())
                }
            }
        }).build()
    } else builder.build()
}

fun TextView.setMarkdownText(text: String) {
    markwon.setMarkdown(this, text)
}

/**
 * Uses the resource string first. Only when it is blank does it fall back to config forms: the
 * plural form for short names with the feminine flag set, otherwise the many form.
 */
fun getCurrencyName(isShort: Boolean = false): String {
    var currency = ResourceUtils.getString(2132083112)
    if (currency.isBlank()) {
        if (isShort && CurrencyConfig.IS_CURRENCY_NAME_FEMININE) {
            return getCurrencyPluralSafe()
        }
        currency = getCurrencyMany()
    }
    return currency
}

fun getCurrencyPluralSafe() = currencyPlural ?: getCurrencyMany()

fun String.toMarkdownSpanned(): Spanned {
    return markwon.toMarkdown(this)
}

/**
 * !! turns a missing key into NullPointerException, and an unset lateinit map throws
 * UninitializedPropertyAccessException.
 */
fun getCurrencyOne(): String {
    return currencyMap["ONE"]!!
}

fun getCurrencyFew(): String {
    return currencyMap["FEW"]!!
}

fun getCurrencyMany(): String {
    return currencyMap["MANY"]!!
}

fun getGameTitle(): String {
    return gameName
}

/**
 * Picks the plural form from the last two digits: 21 gives "one", 3 gives "few", 11 to 14, 112 and
 * 25 give "many". Kotlin's % keeps the sign, so a negative count such as -1 falls through to "many".
 */
private fun pluralizeInt(count: Int, removeCount: Boolean): String {
    val lastTwoDigits: Int = count % 100
    val string =
        if (lastTwoDigits in 11..14) {
            getCurrencyMany()
        } else {
            when (count % 10) {
                1 -> {
                    getCurrencyOne()
                }

                in 2..4 -> {
                    getCurrencyFew()
                }

                else -> {
                    getCurrencyMany()
                }
            }
        }
    // With removeCount, everything up to and including the first space is dropped, so a two-word
    // form keeps only its second word; a form without a space is returned whole.
    return if (removeCount && string.contains(' ')) string.substring(string.indexOf(' ') + 1) else string
}

// Fractional amounts always take the "many" form; whole ones take "one" for 1, "few" for 2 to 4,
// else "many"
private fun pickDoubleNoun(amount: Double, removeCount: Boolean): String {
    // ceil and floor differ only when there is a fraction; for example, 2.5 gives 3.0 and 2.0.
    val string: String = if(ceil(amount) != floor(amount)){
        getCurrencyMany()
    }else{
        if (amount == 1.0) {
            getCurrencyOne()
        } else if (amount in 2.0..4.0) {
            getCurrencyFew()
        } else {
            getCurrencyMany()
        }
    }
    return if (removeCount && string.contains(' ')) string.substring(string.indexOf(' ') + 1) else string
}

/**
 * With checkGender the count goes in front, so 3 gives "3 " plus the few form; without it, only
 * the form is returned.
 */
fun formatQuantity(itemsCount: Int, checkGender: Boolean = true): String {
    return if (checkGender) String.format(
        "%d %s", itemsCount,
        pluralizeInt(itemsCount, false)
    ) else pluralizeInt(itemsCount, false)
}

/**
 * Gives one of three outputs. The first is the noun form alone. The second is two decimals plus a
 * form from pickDoubleNoun, so 1.5 gives "1.50" and the many form. The third is Double's toString
 * plus a form chosen from the truncated integer, so 2.7 gives "2.7" and the few form for 2.
 * String.format uses the default locale, so the decimal separator can differ.
 */
fun formatValue(amount: Double, checkKoplikGender: Boolean = true, showDecimal: Boolean = true): String {
    return if (!checkKoplikGender) {
        pickDoubleNoun(amount, false)
    } else if (showDecimal) {
        String.format(
            "%.2f %s",
            amount,
            pickDoubleNoun(amount, false)
        )
    }else{
        "%s %s".format(
            amount, pluralizeInt(
                amount.toInt(),
                false
            )
        )
    }
}

/**
 * Works like formatQuantity, but strips the form up to its first space.
 */
fun formatCount(amount: Int, koplikGender: Boolean = true): String {
    return if (koplikGender) String.format(
        "%d %s",
        amount,
        pluralizeInt(amount, true)
    ) else pluralizeInt(amount, true)
}

/**
 * Whole values print without decimals and use the integer rules, so 21.0 gives "21" and the one
 * form. Other values print one decimal with the many form, so 2.5 gives "2.5".
 */
fun formatAmount(amount: Double): String {
    return if (floor(amount) == amount)
        String.format(
            "%d %s",
            amount.toInt(),
            pluralizeInt(amount.toInt(), false)
        )
    else
        String.format("%.1f %s", amount, pickDoubleNoun(amount, false))
}


/**
 * 100 ends in 00, so this gives the many form, stripped up to its first space, with no number.
 */
fun formatHundred():String{
    return formatCount(100, false)
}

/**
 * Gives the many form for 100, unstripped and without the number.
 */
fun formatCoinCountDefault(): String {
    return formatQuantity(100, false)
}

/**
 * Reading an unset lateinit throws, so false means no config has set currencyMap or gameName yet,
 * the map is empty or the name is blank.
 */
fun isLocalizationLoaded() = try {
    currencyMap.isNotEmpty() && !gameName.isNullOrBlank()
} catch (e: UninitializedPropertyAccessException) {
    false
}

/**
 * substringAfter returns the whole string when it has no space.
 */
fun getCurrencyShortName() = getCurrencyPluralSafe().substringAfter(' ')

fun getCurrencyManyName(): String = getCurrencyMany()


// Returns the value only while the device is online, otherwise shows a toast
fun <T> ensureOnline(value: T): T? {
    return if (NetworkUtils.isOnline()) value else {
        toastRes(2132083074)
        null
    }
}

/**
 * The lambda itself is passed through ensureOnline, so it runs only when the device is online.
 * Offline, the toast shows and the result is null.
 */
fun safeInvoke(call: () -> Unit) =
    ensureOnline(call)?.invoke()

/**
 * Only Exception is caught, so Error subclasses still propagate. The dialog is shown with the
 * application context.
 */
fun safeCall(func: () -> Unit) {
    try {
        func.invoke()
    } catch (e: Exception) {
        Logger.error(e, "Error when safe call!")
        DialogUtils.showMessageDialog(INeedLikeApplication.getAppContext(), "Internal error!")
    }
}

/**
 * Null comes back both on failure and when call itself returns null.
 */
fun <T> safeCallResult(call: () -> T): T? {
    return try {
        call.invoke()
    } catch (e: Exception) {
        Logger.error(e, "Error when safe call!")
        null
    }
}

/**
 * Any parse failure gives null, and Gson also returns null for null input.
 */
fun String?.toBaseResponse(): BaseResponse? {
    return try {
        JsonProvider.getGson().fromJson(this, BaseResponse::class.java)
    } catch (e: Exception) {
        null
    }
}

// Returns true when the response has no body; shows the server's message or a retry dialog
fun <T : BaseResponse> ApiResponse<T>?.catchException(context: Context, tryAgainFunc: () -> Unit): Boolean {
    // A present body means success, and the function returns false. Otherwise the error body is
    // parsed as BaseResponse and its message is shown in a toast if one is found. A null receiver
    // or an error body that can't be parsed falls back to the retry dialog, which gets
    // tryAgainFunc.
    return if (this?.body() == null) {
        val serverErrorMessage = this?.errorBody()?.string()?.toBaseResponse()?.exception?.errorMessage

        if (serverErrorMessage != null) {
            toast(serverErrorMessage, Toast.LENGTH_LONG)
        } else DialogUtils.showErrorDialog(context, tryAgainFunc)
        true
    } else false
}
