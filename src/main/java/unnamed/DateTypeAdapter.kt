/*
 * Builds the withdrawal screen, plus a Gson adapter for Date values. WithdrawFragment observes
 * login results in onCreate and, once its view is bound, shows a loading state and fetches the
 * user. A successful load stores the profile, then bindProfile fills the texts, the progress bar
 * and the pay-system spinner. Choosing a pay system or pressing the button goes through
 * sendDataToServer, which records the pending request, disables input and calls the repository.
 * onLoginResult then re-enables input and rebinds. The themed subclass reads theme attributes to
 * decide how tips and videos are opened, using the TipAction objects defined below.
 */
package unnamed

import app.ui.adapter.PaySystemAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.ineedlike.common.gui.base.BaseFragment
import com.ineedlike.common.network.models.main.MainUserResponse
import com.ineedlike.common.network.models.withdrawal.PaySystemDto
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import databinding.WithdrawalBinding
import errors.handleResponseError
import errors.showError
import extensions.parseHtml
import extensions.putNotNull
import navigation.openLink
import navigation.openVideo
import prefs.Prefs
import profile.UserManager
import profile.UserProfile
import profile.appName
import profile.appUrl
import profile.setLinkText
import repository.ApiResult
import repository.LoginResult
import repository.WithdrawalRepository
import screens.ScreenKeys
import themes.WithdrawalStyle
import tips.Tip
import tips.TipsRepository
import tips.VideoTip
import tipsdialog.showTipsDialog
import extensions.createDialog
import extensions.applyVisibility
import extensions.applyVisibility as applyVisibilityToAll
import extensions.setOnClickDismiss
import extensions.makeGone
import extensions.makeInvisible
import extensions.show
import extensions.makeToast as showToast
import resources.asString
import util.currentLanguage
import resources.asFormattedString
import util.hideKeyboard
import util.inflateLayout
import utils.Analytics.logEvent
import utils.Analytics.logEvent as logEventWithValue
import util.underlined
import withdrawal.PaySystemNotFound
import withdrawal.PaySystemState
import withdrawal.WithdrawalTexts
import unnamed.PaySystemOptions.PaySystemItem
import unnamed.PaySystemOptions.PlaceholderItem
import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.ParsePosition
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Writes dates with the US English default pattern and reads them by trying several formats in
 * turn. DateFormat instances are not thread-safe, so both paths that use them run inside methods
 * synchronized on the adapter.
 */
class DateTypeAdapter : TypeAdapter<Date>() {
    /**
     * Fixed to Locale.US so that written text does not depend on the device; write uses only this
     * format.
     */
    private val enUsFormat: DateFormat =
        DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US)
    /**
     * Uses the device's default locale, so the text it accepts varies between devices.
     */
    private val localFormat: DateFormat =
        DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT)

    // Tries the local format first, then US English, then ISO 8601.
    @Synchronized
    private fun deserializeToDate(json: String): Date {
        // A string written by write on a device whose locale is not US may fail here and then be
        // read by enUsFormat in the next step.
        try {
            return localFormat.parse(json)
        } catch (e: ParseException) {
            try {
                return enUsFormat.parse(json)
            } catch (e1: ParseException) {
                try {
                    // ParsePosition(0) starts parsing at the beginning of the string; this last
                    // attempt accepts ISO 8601 text.
                    return ISO8601Utils.parse(json, ParsePosition(0))
                } catch (e2: ParseException) {
                    // Reached only when all three formats fail; the input becomes the message,
                    // only the last ParseException is kept as the cause, and the earlier two are
                    // dropped.
                    throw JsonSyntaxException(json, e2)
                }
            }
        }
    }

    /**
     * Synchronized because it shares enUsFormat with deserializeToDate.
     */
    @Synchronized
    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Date?) {
        // A null Date is written as JSON null rather than as a string, which read turns back into
        // null.
        if (value == null) {
            out.nullValue()
            return
        }
        out.value(enUsFormat.format(value))
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Date? {
        // peek does not consume the token, so a null has to be consumed with nextNull before
        // returning.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return deserializeToDate(reader.nextString())
    }

    companion object {
        /**
         * JvmField exposes the factory to Java as a plain static field, so it can be passed to a
         * GsonBuilder.
         */
        @JvmField
        val FACTORY: TypeAdapterFactory = object : TypeAdapterFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? =
                if (typeToken.rawType == Date::class.java) DateTypeAdapter() as TypeAdapter<T> else null
        }
    }
}

/**
 * Item selected listener whose "nothing selected" callback does nothing.
 */
interface OnItemSelectedAdapter : AdapterView.OnItemSelectedListener {
    /**
     * Giving this callback an empty body lets implementers write only onItemSelected, as
     * setupSpinner does.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/**
 * Gets its layout, title and message-key-to-view map from WithdrawConstants.
 */
open class WithdrawFragment : BaseFragment<WithdrawalBinding>(
    WithdrawConstants.layoutId,
    WithdrawConstants.withdrawTitle,
    WithdrawConstants.messageIds,
) {
    /**
     * Assigned in onViewBound and replaced in onLoginResult; the helpers that read it cannot run
     * before the view is bound.
     */
    private lateinit var userProfile: UserProfile
    /**
     * Holds the id sent by the request in flight and is null when no login is pending.
     */
    private var pendingPaySystemId: Long? = null
    /**
     * Filled from the pay system's texts by bindHints and also given to the adapter as its
     * selected title.
     */
    private var withdrawalServerPrompt: String? = null
    private lateinit var adapter: PaySystemAdapter
    private var pendingStartLogin: Boolean? = null
    private var shouldFetch: Boolean = true

    /**
     * tipList is replaced by tipsObserver and extraTipList by setExtraTips; the open show methods
     * present these lists.
     */
    private var tipList: List<Tip> = emptyList()
    private var extraTipList: List<Tip> = emptyList()

    /**
     * Runs each time TipsRepository emits tips after bindProfile registers it. Calls
     * currentPaySystem, so it throws PaySystemNotFound if the profile has lost its pay systems.
     */
    private val tipsObserver = Observer<List<Tip>> { tips ->
        val meta = currentPaySystem().getMeta()
        // The tip link stays visible only while the current pay system has meta with extra info.
        binding.tipLinkTv.applyVisibility(meta != null && hasExtraInfo(meta))
        // A video link takes priority over a plain url.
        val link = meta?.getVideo()
            ?.takeIf { meta.getVideo() != null && !meta.getVideo()!!.isBlank() }
            ?.let { WithdrawalTexts.videoUrl(it) }
            ?: meta?.getUrl()?.takeIf { !meta.getUrl().isNullOrBlank() }
        // When neither a video nor a url is present, the VideoTip keeps whatever url it already
        // had.
        if (link != null) {
            (tips.firstOrNull { it is VideoTip } as VideoTip?)?.setVideoUrl(link)
        }
        // The list is stored even when no link was injected.
        tipList = tips
    }

    private val extraTipsObserver = Observer<List<Tip>> { extraTips ->
        setExtraTips(extraTips)
    }

    /**
     * Null emissions are ignored, so only real results reach onLoginResult.
     */
    private val loginObserver = Observer<LoginResult> { result ->
        if (result != null) {
            onLoginResult(result)
        }
    }

    /**
     * Order matters: the profile must exist and setupSpinner must create the adapter before
     * loadUser's result reaches bindProfile, which fills that adapter.
     */
    override fun WithdrawalBinding.onViewBound(view: View, bundle: Bundle?) {
        userProfile = UserProfile.load()
        setupSpinner(this)
        setupViews(this)
        loadUser()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        messageKeys().addAll(ScreenKeys.WITHDRAWAL.keys())
        // Registered with the fragment as owner, so results keep arriving while the fragment
        // lives, even across view recreation.
        WithdrawalRepository.loginResult().observe(this, loginObserver)
    }

    override fun onDataLoaded(data: ApiResult) {
        super.onDataLoaded(data)
        // Every result of loadData passes through here, because loadUser is the only shown caller
        // of loadData.
        handleLoginResult(data)
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> WithdrawalBinding =
        { inflater, parent, attach -> WithdrawalBinding.inflate(inflater, parent, attach) }

    protected open fun showExtraTips() {
        requireContext().showTipsDialog(extraTipList)
    }

    protected open fun showTips() {
        requireContext().showTipsDialog(tipList)
    }

    protected open fun showXmlTip() {}

    protected fun tips(): List<Tip> = tipList

    // Initially show only the loading state.
    private fun setupViews(binding: WithdrawalBinding) {
        binding.loadingLayout.show()
        binding.contentLayout.makeInvisible()
    }

    private fun loadUser() {
        // The result is delivered later through onDataLoaded rather than returned here.
        loadData { WithdrawalRepository.fetchUser() }
    }

    private fun handleLoginResult(result: ApiResult) {
        // Success needs isSuccess true and no error in the body. A null body also passes, because
        // its error reads as null.
        if (result.isSuccess() == true) {
            val response = result.getData() as MainUserResponse?
            if (response?.getError() == null) {
                shouldFetch = false
                // The profile is updated, applied to the activity and persisted before the pay
                // system check, so it is saved even when the screen then closes.
                UserManager.updateProfile(result, userProfile)
                UserManager.applyProfile(activity, userProfile)
                Prefs.user.putProfile(userProfile)
                // With no pay systems, checkPaySystem leaves the screen and returns null, so
                // bindProfile is skipped.
                checkPaySystem() ?: return
                bindProfile(binding)
                return
            }
        }
        handleResponseError(result.getData(), result.getError())
    }

    /**
     * Returns Unit as a non-null flag when a pay system exists, and null after backing out with a
     * toast, so callers can write ?: return.
     */
    private fun checkPaySystem(): Unit? =
        try {
            currentPaySystem()
            Unit
        } catch (e: PaySystemNotFound) {
            requireActivity().onBackPressed()
            showToast(2132083095)
            null
        }

    /**
     * Pay systems needing no account are submitted at once. Otherwise a blank name stops with an
     * error, a changed account asks for confirmation, and an unchanged one only shows a toast.
     */
    private fun startLogin() {
        val name = readUserName()
        if (name.isNullOrBlank() && currentPaySystem().needsAccount()) {
            showError(WithdrawalTexts.emptyNameMessage())
            return
        }
        when {
            !currentPaySystem().needsAccount() ->
                sendDataToServer(currentPaySystem().getId(), true)

            isAccountChanged() ->
                createDialog {
                    setTitleRes(2132083081)
                    // The name is read again when the dialog is built, so the message shows
                    // exactly what will be sent.
                    setMessage(WithdrawalTexts.confirmMessage(readUserName()))
                    setOkButton {
                        sendDataToServer(currentPaySystem().getId(), true)
                    }
                    setCancelButton {
                        // Cancelling returns focus to the name field so the user can correct it.
                        binding.userNameEt?.requestFocus()
                    }
                }.show()

            else ->
                showToast(WithdrawalTexts.noChangesMessage())
        }
    }

    private fun isAccountChanged(): Boolean {
        // These saved values are the ones sendDataToServer wrote for the last request.
        val savedName = Prefs.gameName.getString()
        val savedPsId = Prefs.psId.getLong()
        val paySystemChanged = currentPaySystem().getId() != savedPsId!!
        // Without an account, only a switch of pay system counts as a change.
        if (!currentPaySystem().needsAccount()) {
            return paySystemChanged
        }
        // A first non-blank name counts as a change when none was saved.
        if (savedName == null && readUserName() != null && !readUserName()!!.isBlank()) {
            return true
        }
        // Example: saved "abc" with typed "abd" returns true; a blank field falls through to the
        // pay system comparison.
        if (savedName != null && savedName != readUserName() && !readUserName()!!.isBlank()) {
            return true
        }
        return paySystemChanged
    }

    private fun setupSpinner(binding: WithdrawalBinding) {
        // Besides the spinner, this wires the login button, which starts the startLogin flow.
        binding.startLoginBtn.setOnClickListener {
            startLogin()
        }
        // Created empty here; bindProfile fills it once the user has loaded.
        adapter = PaySystemAdapter(requireActivity())
        binding.paysystemSpinner.adapter = adapter
        binding.paysystemSpinner.onItemSelectedListener = object : OnItemSelectedAdapter {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Passes the row id, not the position; onPaySystemSelected resolves it through the
                // adapter.
                onPaySystemSelected(id)
            }
        }
    }

    /**
     * The extra tip link is shown only when the list is non-empty and the link has non-blank text.
     */
    protected fun setExtraTips(value: List<Tip>) {
        extraTipList = value
        val link = binding.extraTipLinkTv
        link.applyVisibility(value.isNotEmpty() && !link.text.isBlank())
    }

    /**
     * Composed meta counts only while the repository enables it, and xml always counts. A video or
     * url counts whenever it is non-null, even if blank.
     */
    private fun hasExtraInfo(meta: PaySystemDto.PaySystemMetaDto): Boolean =
        (meta.getType() == "composed" && TipsRepository.isComposedEnabled()) ||
            meta.getType() == "xml" || meta.getVideo() != null || meta.getUrl() != null

    private fun openExtraTip() {
        val meta = currentPaySystem().getMeta() ?: return
        if (!hasExtraInfo(meta)) {
            return
        }
        // Priority: composed with loaded tips, then xml, then url, then video. The url wins here,
        // while tipsObserver prefers the video. Composed meta with no tips loaded falls through to
        // the url and video checks.
        if (meta.getType() == "composed" && tipList.isNotEmpty()) {
            showTips()
        } else if (meta.getType() == "xml") {
            showXmlTip()
        } else if (!meta.getUrl().isNullOrBlank()) {
            openLink(meta.getUrl()!!)
        } else if (!meta.getVideo().isNullOrBlank()) {
            openVideo(WithdrawalTexts.videoUrl(meta.getVideo()!!))
        }
    }

    private fun bindProfile(binding: WithdrawalBinding) {
        // Runs on every bind. LiveData ignores a second registration of the same observer with the
        // same owner, so repeated binds add no duplicate observers.
        TipsRepository.tips().observe(this, tipsObserver)
        TipsRepository.extraTips().observe(this, extraTipsObserver)

        binding.loadingLayout.makeInvisible()
        binding.contentLayout.show()
        bindHints(binding)

        // Balance is stored in hundredths.
        val balance = userProfile.getBalance()?.let { it / 100.0 }
        // Null when the threshold is missing or not numeric; the progress bar is then left
        // untouched.
        val threshold = userProfile.getWithdrawalThreshold()?.toDoubleOrNull()
        val statusText = 2132082767.asFormattedString(userProfile.getStatus())

        binding.balanceTv.text = WithdrawalTexts.balanceText(userProfile)
        binding.balanceInfoTv.text = WithdrawalTexts.balanceDetails(userProfile)
        binding.statusTv.text = parseHtml(statusText)

        if (threshold != null && balance != null) {
            // Example: a stored balance of 12345 gives 123.45; with threshold "500.5", max is 501
            // and progress is 123.
            binding.withdrawalProgress.max = ceil(threshold).toInt()
            binding.withdrawalProgress.progress = floor(balance).toInt()
        }

        binding.userNameEt.clearFocus()
        // The name field and its title appear only when the pay system needs an account.
        listOf<TextView>(binding.userNameEt, binding.userNameTitleTv)
            .applyVisibilityToAll(currentPaySystem().needsAccount())

        // Restore the previously entered game name.
        userProfile.getGameName()?.let {
            binding.userNameEt.setText(it)
        }
        binding.tipLinkTv.apply {
            // Wraps the current text on each bind.
            text = underlined(text.toString())
            val meta = currentPaySystem().getMeta()
            applyVisibility(meta != null && hasExtraInfo(meta))
            setOnClickListener {
                openExtraTip()
            }
        }
        binding.extraTipLinkTv.apply {
            text = underlined(text.toString())
            applyVisibility(extraTipList.isNotEmpty() && !text.isBlank())
            setOnClickListener {
                showExtraTips()
            }
        }

        userProfile.getPaySystems()?.let { paySystems ->
            with(adapter) {
                // The placeholder goes first, so position 0 means no pay system; the pay systems
                // follow in profile order.
                clear()
                add(PlaceholderItem)
                paySystems.forEach {
                    add(PaySystemItem(it))
                }
                notifyDataSetChanged()
                // With a single pay system, hide the controls it doesn't need.
                if (paySystems.size <= 1) {
                    // A single pay system needing no account hides the button, and one needing an
                    // account hides the spinner and its prompt. With no pay systems, singleOrNull
                    // is null and nothing is hidden.
                    if (paySystems.singleOrNull().let { it != null && !it.needsAccount() }) {
                        binding.startLoginBtn.makeGone()
                    } else if (paySystems.singleOrNull().let { it != null && it.needsAccount() }) {
                        binding.paysystemPromptTv.makeGone()
                        binding.paysystemSpinner.makeGone()
                    }
                }
                // Restores the selection from the pay system id saved in the profile.
                binding.paysystemSpinner.setSelection(indexOfPaySystem(userProfile.getPaySystemId()))
            }
        }
    }

    /**
     * Returns the selected pay system, or the first one if none is selected.
     *
     * @throws PaySystemNotFound if the profile has no pay systems
     */
    protected fun currentPaySystem(): PaySystemDto =
        userProfile.getPaySystems()?.firstOrNull { it.getId() == userProfile.getPaySystemId() }
            ?: userProfile.getPaySystems()?.firstOrNull()
            ?: throw PaySystemNotFound

    private fun readUserName(): String? =
        binding.userNameEt.text?.toString()

    private fun bindHints(binding: WithdrawalBinding) {
        // The pay system's texts feed the message views first; the hint and button label below are
        // looked up in the same map.
        setMessages(currentPaySystem().getTexts())
        val hint = currentPaySystem().getTexts()["message.withdrawal_hint"] as String?
        binding.userNameEt.hint = hint ?: ""
        // Example: a pay system needing no account gets the server hint; one needing an account
        // gets the account-id variant when PaySystemState.usesAccountId is true.
        val hintKey = when {
            !currentPaySystem().needsAccount() -> "message.withdrawal_server_hint"
            PaySystemState.usesAccountId() -> "message.withdrawal_server_account_hint"
            else -> "message.withdrawal_account_hint"
        }
        // A missing key sets the label to null.
        binding.startLoginBtn.text = currentPaySystem().getTexts()[hintKey] as CharSequence?
        withdrawalServerPrompt = currentPaySystem().getTexts()["message.withdrawal_server_prompt"] as String?
        adapter.setSelectedTitle(withdrawalServerPrompt)
        binding.paysystemPromptTv.text = withdrawalServerPrompt ?: ""
    }

    private fun sendDataToServer(paySystemId: Long, fromLoginButton: Boolean = false) {
        val map = HashMap<String, String>()
        // putNotNull leaves out gname when the field has no text.
        map.putNotNull("gname", readUserName())
        map["paysystem"] = paySystemId.toString()
        // Saved before the request, so isAccountChanged compares against these values even if the
        // login fails.
        Prefs.psId.putLong(paySystemId)
        Prefs.gameName.putString(readUserName())
        // Input stays disabled until onLoginResult re-enables it, which blocks repeat submissions.
        for (view in listOf<TextView>(binding.userNameEt, binding.startLoginBtn)) {
            view.isEnabled = false
        }
        hideKeyboard()
        // onLoginResult reads these two values and clears them afterwards. fromLoginButton is true
        // only for the login button, and only then is a success toast shown.
        pendingPaySystemId = paySystemId
        pendingStartLogin = fromLoginButton
        WithdrawalRepository.login(map)
    }

    private fun onLoginResult(result: LoginResult) {
        // Re-enabled on both success and failure.
        for (view in listOf<TextView>(binding.userNameEt, binding.startLoginBtn)) {
            view.isEnabled = true
        }
        if (result.isSuccess() != true) {
            // The error object is serialized to JSON for the analytics event.
            logEventWithValue("Login Error", UserManager.getGson().toJson(result.getError()))
            handleResponseError(result.getData(), result.getError())
        } else {
            if (pendingStartLogin == true) {
                showToast(2132083065)
            }
            // Reload the profile but keep the pay systems already known.
            val paySystems = userProfile.getPaySystems()
            // The profile is reloaded from storage, then the known pay systems and the current
            // name are put back on it.
            userProfile = UserProfile.load()
            userProfile.setPaySystems(paySystems)
            userProfile.setGameName(readUserName())
            // An id that matches no pay system, such as the -1 sent for the placeholder, leaves
            // current null, and automatic is then false.
            PaySystemState.setCurrent(paySystems?.firstOrNull { it.getId() == pendingPaySystemId })
            val current = PaySystemState.getCurrent()
            PaySystemState.setAutomatic(current != null && current.isAutomatic())
            // Rebinding only when pay systems remain keeps bindProfile from reaching
            // currentPaySystem with an empty list.
            if (!userProfile.getPaySystems().isNullOrEmpty()) {
                bindProfile(binding)
            }
            logEvent("Login Success")
        }
        // Cleared after both outcomes, so the next result does not reuse stale values.
        pendingPaySystemId = null
        pendingStartLogin = null
    }

    /**
     * Open so the themed subclass can add behaviour after selection.
     */
    protected open fun onPaySystemSelected(id: Long) {
        val paySystem = adapter.findPaySystemById(id)
        val spinner = binding.paysystemSpinner
        // The placeholder item was selected: reset the saved pay system.
        if (paySystem == null && !adapter.isEmpty) {
            val user = Prefs.user
            val profile = user.getProfile()!!
            // The saved profile, minimum sum and pay system id are all reset to -1 or null.
            profile.setPaySystemId(-1L)
            profile.setAccount(null)
            user.putProfile(profile)
            Prefs.minSum.putString(null)
            Prefs.psId.putLong(-1L)
            spinner.setSelection(0)
            // Sends -1 as the pay system id; fromLoginButton stays false, so no success toast
            // appears.
            sendDataToServer(-1L)
            return
        }
        // Re-selects the matching row so the spinner stays in step with the adapter.
        spinner.setSelection(adapter.indexOfPaySystem(id))
        paySystem?.getMinSum()?.let {
            Prefs.minSum.putString(it.toDouble().toString())
        }
        paySystem?.getLabel()?.let {
            Prefs.psLabel.putString(it)
        }
        paySystem?.getId()?.let {
            Prefs.psId.putLong(it)
        }
        if (paySystem != null) {
            // Selecting a real pay system sends the request without the login-button toast.
            sendDataToServer(paySystem.getId())
        }
    }

    companion object
}

/**
 * Withdrawal fragment whose tip behaviour is configured by the theme.
 */
class ThemedWithdrawFragment : WithdrawFragment() {
    /**
     * Reads the integer at index 1 of the style's attributes, defaulting to NoTipAction's id 0,
     * and recycles the array. An id with no matching action gives null, so showXmlTip does
     * nothing. Lazy because requireContext needs an attached fragment.
     */
    private val themeAction: TipAction? by lazy {
        val type = requireContext()
            .theme
            .obtainStyledAttributes(2132148230, WithdrawalStyle.ATTRS)
            .run { getInt(1, NoTipAction.getId()).also { recycle() } }
        TipActions.getActions().firstOrNull { it.getId() == type }
    }

    /**
     * Reads the boolean at index 0 of the same style's attributes, defaulting to false.
     */
    private val themeFlag: Boolean by lazy {
        requireContext()
            .theme
            .obtainStyledAttributes(2132148230, WithdrawalStyle.ATTRS)
            .run { getBoolean(0, false).also { recycle() } }
    }

    override fun showXmlTip() {
        // Reached from openExtraTip when the meta type is xml.
        themeAction?.apply(this)
    }

    override fun onPaySystemSelected(id: Long) {
        super.onPaySystemSelected(id)
        // With the flag set, selecting a pay system that has a video opens that video
        // automatically.
        if (themeFlag) {
            val video = currentPaySystem().getMeta()?.getVideo()
            if (video != null) {
                // The video is opened automatically only once.
                val watched = Prefs.isUserWatchSteamBlitzWithdrawInfo
                // A missing stored value (null) counts as not yet watched.
                if (watched.getBoolean() != true) {
                    openVideo(WithdrawalTexts.videoUrl(video))
                    watched.putBoolean(true)
                }
            }
        }
    }

    override fun showTips() {
        if (themeFlag) {
            // With the flag set, a video url is put on the first VideoTip only under the condition
            // below; otherwise the url is cleared with null.
            var video = currentPaySystem().getMeta()?.getVideo()
            // The video is only offered for the Russian locale.
            if (!(currentLanguage().equals("ru", ignoreCase = true) && !video.isNullOrBlank())) {
                video = null
            }
            // The language test ignores case, so "RU" passes as well.
            val link = video?.let { WithdrawalTexts.videoUrl(it) }
            (tips().firstOrNull { it is VideoTip } as VideoTip?)?.setVideoUrl(link)
        }
        super.showTips()
    }
}

/**
 * Items of the pay system spinner.
 */
object PaySystemOptions {
    /**
     * Sealed, so a when over an Option covers exactly the placeholder and pay system items.
     */
    sealed class Option

    object PlaceholderItem : Option()

    data class PaySystemItem(
        val paySystem: PaySystemDto,
    ) : Option()
}

/**
 * Action shown for a withdrawal tip, selected by its id.
 */
sealed class TipAction(private val id: Int) {
    /**
     * Matched against the integer read from the theme in ThemedWithdrawFragment.
     */
    fun getId() = id
    abstract fun apply(fragment: WithdrawFragment)
}

/**
 * Id 0 is also the default used when the theme attribute is absent.
 */
object NoTipAction : TipAction(0) {
    override fun apply(fragment: WithdrawFragment) {}
}

private object AlertTipAction : TipAction(1) {
    override fun apply(fragment: WithdrawFragment) {
        // The texts are filled when the dialog is shown, because its views can be found only from
        // then on.
        fragment.createDialog {
            setView(2131624292.inflateLayout())
            setOnShowListener { dialog ->
                dialog.findViewById<TextView>(2131428318)?.text = 2132083358.asFormattedString(appName())
                dialog.findViewById<TextView>(2131428316)?.text = 2132083357.asFormattedString(appName())
                // The button only dismisses the dialog.
                dialog.findViewById<Button>(2131428317)?.setOnClickDismiss(dialog)
            }
        }.show()
    }
}

private object ShowTutorialAction : TipAction(2) {

    private fun toggleHintLayout(layout: ConstraintLayout, view: TextView, it: View) {
        // Only GONE counts as collapsed, so a VISIBLE or INVISIBLE layout collapses; the end icon
        // is swapped to match.
        val isExpanding = layout.visibility == View.GONE
        layout.applyVisibility(isExpanding)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (isExpanding) 2131230994 else 2131230995, 0
        )
    }

    private fun toggleTipLayout(layout: ConstraintLayout, view: TextView, it: View) {
        // Same toggle as toggleHintLayout, used for the payment section.
        val isExpanding = layout.visibility == View.GONE
        layout.applyVisibility(isExpanding)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (isExpanding) 2131230994 else 2131230995, 0
        )
    }

    override fun apply(fragment: WithdrawFragment) {
        val tipDialog = Dialog(fragment.requireContext())
        // Without a window, the method returns before anything is shown or logged.
        val window = tipDialog.window ?: return
        // Android requires requestFeature to be called before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        tipDialog.setContentView(fragment.layoutInflater.inflate(2131623980, null))
        // 90% of the screen in both directions.
        window.setLayout(
            (fragment.resources.displayMetrics.widthPixels * 0.9).toInt(),
            (fragment.resources.displayMetrics.heightPixels * 0.9).toInt()
        )
        tipDialog.show()
        logEvent("tutorial_showed")

        val paymentHead = tipDialog.findViewById<TextView>(2131428481)
        val paymentTipLayout = tipDialog.findViewById<ConstraintLayout>(2131428439)
        // Each header toggles the section layout below it.
        paymentHead.setOnClickListener {
            toggleTipLayout(paymentTipLayout, paymentHead, it)
        }

        val stiHead = tipDialog.findViewById<TextView>(2131428470)
        val stiTipLayout = tipDialog.findViewById<ConstraintLayout>(2131428437)
        stiHead.setOnClickListener {
            toggleHintLayout(stiTipLayout, stiHead, it)
        }

        // Pairs a view id with its formatted text; the two header views above also get their text
        // here.
        val content = listOf(
            2131428488 to 2132082799.asFormattedString(appName()),
            2131428481 to 2132082798.asFormattedString(appName()),
            2131428483 to 2132082797.asFormattedString(appUrl()),
            2131428487 to 2132082796.asFormattedString("https://store.steampowered.com/account/redeemwalletcode"),
            2131428485 to 2132082795.asFormattedString(
                "https://store.steampowered.com/app/945360/Among_Us", appName()
            ),
            2131428470 to 2132082791.asFormattedString(appName()),
            2131428472 to 2132082790.asFormattedString(appUrl()),
            2131428474 to 2132082789.asFormattedString(appName()),
        )
        for (entry in content) {
            // Each view is found by its id and gets the text through setLinkText.
            val tv = tipDialog.findViewById<TextView>(entry.first)
            setLinkText(tv, entry.second)
        }
    }
}

/**
 * Tip actions available to themes.
 */
object TipActions {
    /**
     * Lookup goes by id rather than position, and the three ids 0, 1 and 2 are distinct.
     */
    private val ACTIONS = listOf(NoTipAction, AlertTipAction, ShowTutorialAction)

    fun getActions(): List<TipAction> = ACTIONS
}

object WithdrawConstants {
    /**
     * These constants are passed to BaseFragment's constructor.
     */
    val layoutId: Int = 2131623964

    /**
     * Message keys mapped to the views showing them.
     */
    val messageIds: Map<String, Int> =
        hashMapOf<String, Int>().apply {
            // Each key's text is shown in the view whose id it maps to.
            this["message.withdrawal_warning"] = 2131428489
            this["message.withdrawal_instruction"] = 2131427967
            this["message.withdrawal_extra_instruction"] = 2131427729
            this["message.withdrawal_condition"] = 2131428543
            this["message.withdrawal_prompt"] = 2131427706
        }

    val withdrawTitle: String
        get() = 2132083097.asString()
}
