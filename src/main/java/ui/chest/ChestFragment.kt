/*
 * Runs the chest screen: it loads the chest settings, lets the user pay and watch a rewarded ad,
 * asks the server to open the chest and then shows the prize. A tap on the chest passes balance
 * and authorization checks and then shows an ad. A watched or timed-out ad sends the open request
 * while the chest scale animation plays. The two flags chestReady and pendingOpen let whichever
 * finishes second, the response or the animation, reveal the prize view, whose title animation
 * then binds the prize and swaps the tap action to "open a new chest".
 */
package ui.chest

import ads.AdGroup
import animation.AnimInterpolator
import animation.SimpleAnimationListener
import api.ChestApi
import app.ui.common.formatAmount
import app.ui.common.getCurrencyName
import app.ui.common.toBaseResponse
import app.ui.common.setMarkdownText
import app.ui.common.toMarkdownSpanned
import databinding.ChestBinding
import extensions.createDialog
import extensions.disableClick
import extensions.enableClick
import extensions.makeGone
import extensions.makeInvisible
import extensions.makeToast
import extensions.show
import handlers.handleApiError
import handlers.requireAuthorization
import handlers.showErrorScreen
import okhttp3.ResponseBody
import resources.asAnim
import resources.asColor
import resources.asFormattedString
import resources.asString
import resources.isWideScreen
import retrofit2.Response
import state.AppState
import storage.ObservablePrefs
import storage.Prefs
import texts.TextProvider
import com.ineedlike.common.gui.base.BaseFragment
import com.ineedlike.common.network.models.base.BaseResponse
import com.ineedlike.common.network.models.chest.ChestAttemptResponse
import com.ineedlike.common.network.models.chest.ChestPrizeDto
import com.ineedlike.common.network.models.chest.ChestSettingsResponseDto
import com.ineedlike.common.network.models.chest.formattedPrice
import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

/**
 * Экран сундука: загрузка настроек, открытие сундука и показ выигрыша.
 */
class ChestFragment :
    BaseFragment<ChestBinding>(R.layout.chest_activity, R.string.default_toolbar_title.asString()) {

    /*Методы бинда***********************************************************************************/


    /**
     * Настраиваем экран сундука
     */
    override fun ChestBinding.onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The progress stays visible until the settings response arrives; onSettingsResult hides
        // it.
        settingsProgress.show()

        setupClickListeners(this)
        setupAnimations(this)

        // The stored balance must already be set, because the non-null assertion throws on null.
        balanceTv.text = formatMoney(ObservablePrefs.balance.get()!!)
        // Because the instance is retained, a result from before a configuration change survives
        // while the views are rebuilt, so the prize is rebound straight away without replaying the
        // animations.
        attemptResponse?.let {
            contentGroup.show()
            settingsProgress.makeGone()
            prizeTitleView.show()
            bindAttemptResult(it)
            bindPrize(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps chestSettings, attemptResponse and the flags alive across configuration changes;
        // only the binding and the animations are rebuilt in onViewCreated.
        retainInstance = true
        // Subscribes to the rewarded-ad states, so onStatesChanged receives the watched, timeout
        // and skipped events.
        observedStates().addAll(AdGroup.REWARDED.states())
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, but loadChestInfo skips the request while an opened result is still
        // held.
        loadChestInfo()
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ChestBinding =
        { inflater, parent, attach -> ChestBinding.inflate(inflater, parent, attach) }

    //Принимаем ивенты об окончании просмотра видео рекламы
    override fun onStatesChanged(changedStates: List<AppState>) {
        super.onStatesChanged(changedStates)

        changedStates.forEach {
            when (it) {
                // A timeout opens the chest just as a finished ad does. Only a skip returns
                // control to the user by re-enabling the chest tap that onOpenChestClicked
                // disabled.
                AppState.AD_WATCHED,
                AppState.AD_WAITING_TIMEOUT -> {
                    openChest()
                }
                AppState.AD_SKIPPED -> {
                    binding().chestSwitcher.enableClick()
                }
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * Maps the server prize type to a title string and an opened-chest image. Types missing
         * from the map fall back to the generic opened image in bindAttemptResult.
         */
        private val PRIZE_RESOURCES = HashMap<String, Pair<Int, Int>>().apply {
            put(
                "NO_PRIZE",
                R.string.chest_prize_zero to R.drawable.chest_opened
            )

            // The small, medium and big prizes share one pair, so they look the same on screen.
            val smallMediumBigPrize =
                R.string.chest_prize to R.drawable.small_medium_big_chest_opened

            put("SMALL_PRIZE", smallMediumBigPrize)
            put("MEDIUM_PRIZE", smallMediumBigPrize)
            put("BIG_PRIZE", smallMediumBigPrize)

            put(
                "JACKPOT",
                R.string.chest_prize to R.drawable.jackpot_chest
            )
        }
    }


    /**
     * Filled from the settings response and replaced by the settings inside each attempt response;
     * the balance check and bindPrize assert it is non-null.
     */
    private var chestSettings: ChestSettingsResponseDto? = null
    /**
     * A non-null value means the chest has been opened and its result not yet dismissed; it is
     * cleared when a new chest is requested.
     */
    private var attemptResponse: ChestAttemptResponse? = null
    private var chestPrize: ChestPrizeDto? = null

    //Биндинг настроек
    private fun bindChestSettings(binding: ChestBinding, settings: ChestSettingsResponseDto) {
        bindChestStats(binding, settings)

        var displayText =
            TextProvider.openChestTitle(settings.formattedPrice())

        // Проверьте текущую ориентацию
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        // Если ориентация горизонтальная, убираем переносы строк
        if (isLandscape) {
            // Landscape keeps the title on one line; formatTitle also removes line breaks on wide
            // screens.
            displayText = displayText.replace("\n", "")
        }

        binding().mainTitleTvText.setMarkdownText(formatTitle(displayText))

        binding().contentGroup.show()
    }

    /** Обработка результата загрузки настроек */
    private fun onSettingsResult(result: Response<ChestSettingsResponseDto>?) {
        binding().settingsProgress.makeGone()
        // A null response or any failed response ends here. For the not-enough-money and too-fast
        // codes the error screen appears after the toast that handleResponse already showed.
        val settings = handleResponse(result) ?: return showErrorScreen(null, null)

        chestSettings = settings
        // The wait time is stored even when the chest is unavailable.
        Prefs.millisToNextChest.setLong(settings.millisToNextChest)

        if (!(settings.isAvailable)) {
            showChestUnavailable(binding())
            return
        }

        bindChestSettings(binding(), settings)
    }

    /** Слушатель кнопки открытия нового сундука */
    private fun openNewChestListener() = View.OnClickListener {
        // Clearing the result lets the next onStart load the settings again.
        attemptResponse = null

        // The button stays disabled until the next prize is bound.
        binding().openNewChestBtn.disableClick()
        binding().chestImage.setImageResource(R.drawable.small_medium_big_chest)

        // The reset animation keeps its end state, and showNext flips the switcher back to the
        // closed chest.
        binding().chestSwitcher.startAnimation(chestChangeAnimation)
        binding().chestSwitcher.showNext()

        //Биндим статы из настроек если не null
        chestSettings?.let { settings ->
            bindChestStats(binding(), settings)
            // Flips the stats panel back from the prize state that bindPrize switched to.
            binding().statsSwitcher.showNext()
            // The bold markers open before the price and close after the currency name, so the
            // bold covers both arguments and any format text between them.
            binding().mainTitleTvText.setMarkdownText(
                formatTitle(
                    R.string.chest_first_bar.asFormattedString(
                        "**${settings.formattedPrice()}",
                        "${getCurrencyName()}**"
                    )
                )
            )
        }

        binding().prizeTitleView.makeInvisible()
        binding().chestSwitcher.enableClick()

        // Puts back the open-chest action, which bindPrize had replaced with this listener.
        binding().chestSwitcher.setOnClickListener(switcherClickListener)
    }

    /*Биндинг атрибутов*******************************************************************************/

    private fun bindChestStats(binding: ChestBinding, settings: ChestSettingsResponseDto) {
        // Truncates the percentage to two decimals: for example, 0.12345 becomes 1234.5, then 1234
        // as an integer, and 12.34 after dividing by 100, shown as "12.34%".
        val chanceToWin =
            (settings.winChance * 10000).toInt() / 100.0f
        binding.chanceTv.text = "**$chanceToWin%**".toMarkdownSpanned()

        binding.priceTv.text = formatMoney(settings.price)

        binding.maxPrizeTv.text = formatMoney(settings.jackpot)
    }

    private fun bindAttemptResult(response: ChestAttemptResponse) {
        // Keeps the settings that come with the attempt, so the next balance check and the
        // availability check use the price and state from after this open.
        chestSettings = response.settings

        chestPrize = response.prize

        ObservablePrefs.balance.set(response.balance)
        binding().balanceTv.text = formatMoney(response.balance)

        PRIZE_RESOURCES[chestPrize!!.type]?.second?.let {
            binding().chestImage.setImageResource(it)
        } ?: binding().chestImage.setImageResource(R.drawable.small_medium_big_chest_opened)

        if (chestPrize!!.amount == 0L) {
            binding().prizeAmountTv.makeGone()
            binding().noPrizeView.show()
        } else {
            binding().prizeAmountTv.text =
                "+${formatMoney(chestPrize!!.amount)}".replace(' ', '\n')
            binding().prizeAmountTv.show()
            binding().noPrizeView.makeGone()
        }

        // Marks that the response is in; if the scale animation has already ended (pendingOpen),
        // the prize is shown at once. Otherwise the animation listener shows it.
        chestReady = true

        // A price of zero or less is recorded as a free attempt.
        Prefs.hasFreeLotteryAttempt.setBoolean(
            chestSettings!!.price <= 0L)

        Prefs.millisToNextChest.setLong(
            chestSettings!!.millisToNextChest)

        //Анимация открытия закончилась раньше ответа, теперь надо показать приз
        if (pendingOpen) {
            chestReady = false
            pendingOpen = false
            showPrizeView(binding())
        }
    }

    /**
     * Слушатель нажатия на сундук: проверяем баланс и авторизацию,
     * затем показываем рекламу перед открытием*/
    private fun onOpenChestClicked() = View.OnClickListener { view ->
        binding().chestSwitcher.disableClick()

        //Если не хватает денег на открытие сундучка
        if (ObservablePrefs.balance.get()!! < chestSettings!!.price) {
            makeToast(TextProvider.notEnoughMoneyMessage())
            binding().chestSwitcher.enableClick()
            return@OnClickListener
            //Требуем авторизоваться если надо
        } else if (requireAuthorization({
                view.callOnClick()
            }) != null) {
            binding().chestSwitcher.enableClick()
            return@OnClickListener
        }

        showAd()
    }

    /**
     * True once the open response is bound, and pendingOpen is true once the scale animation ends.
     * Whichever path sees both set clears them and shows the prize.
     */
    private var chestReady = false
    private var pendingOpen = false

    //Биндинг выпавшего приза
    private fun bindPrize(binding: ChestBinding) {
        var prizeText = if (chestPrize!!.type == "NO_PRIZE") {
            PRIZE_RESOURCES[chestPrize!!.type]!!.first.asString()
        } else {
            // Integer division drops the last two digits: an amount of 12345 gives 123 for the
            // title.
            val integerPart = (chestPrize!!.amount.toInt() / 100)
            TextProvider.prizeTitle(chestPrize!!.type, integerPart)
        }
        binding.mainTitleTvText.text = formatTitle(prizeText)

        // Uses the availability from the attempt's settings. When no further open is allowed, the
        // unavailable message replaces the "new chest" controls.
        if (chestSettings!!.isAvailable) {
            binding.statsSwitcher.showNext()

            listOf(binding.openNewChestBtn, binding.chestSwitcher).forEach {
                it.enableClick()
            }

            // The chest tap now starts a new chest instead of opening one.
            binding.chestSwitcher.setOnClickListener(openNewChestListener)
        } else {
            showChestUnavailable(binding)
        }
    }

    /**
     * Настраиваем обработчики нажатий
     */
    private fun setupClickListeners(binding: ChestBinding) {
        binding.helpBtn.setOnClickListener(::onHelpClicked)
        binding.infoBtn.setOnClickListener { showInfoAlert() }
        binding.openNewChestBtn.setOnClickListener(openNewChestListener)
        binding.chestSwitcher.setOnClickListener(switcherClickListener)
    }

    private fun onHelpClicked(view: View) {
        makeToast(R.string.chest_help)
    }

    /**
     * Each amount is converted for display, formatted and wrapped in bold markdown.
     */
    private fun formatMoney(amount: Long): Spanned = "**${formatAmount(
        TextProvider.toDisplayAmount(
            amount,
            1
        )
    )}**".toMarkdownSpanned()

    /*Анимации************************************************************************************/

    private fun setupAnimations(binding: ChestBinding) {
        // Плавная смена видов в свитчерах
        binding.chestSwitcher.setInAnimation(
            android.R.anim.fade_in.asAnim(300)
        )
        binding.secondarySwitcher.setInAnimation(
            android.R.anim.fade_in.asAnim(300)
        )

        binding.chestSwitcher.setOutAnimation(
            android.R.anim.fade_out.asAnim(300)
        )
        binding.secondarySwitcher.setOutAnimation(
            android.R.anim.fade_out.asAnim(300)
        )

        // Сброс сундука перед новым открытием
        chestChangeAnimation =
            R.anim.chest_reset_anim.asAnim(300)
        chestChangeAnimation.interpolator =
            AnimInterpolator()
        chestChangeAnimation.fillAfter = true

        // Для сундука
        chestScaleAnimation = R.anim.scale_and_fade_out.asAnim(300) as ScaleAnimation
        chestScaleAnimation.interpolator =
            AnimInterpolator()
        // This is set again in openChest because handleAttemptError clears it.
        chestScaleAnimation.setAnimationListener(scaleAnimationListener)

        // При ошибке открытия сундука
        chestErrorAnimation =
            R.anim.small_to_big
                .asAnim(300) as ScaleAnimation
        chestErrorAnimation.fillAfter = true

        prizeTitleAnimation =
            R.anim.title_animation.asAnim(300) as AnimationSet
        // The listener captures this binding, so the prize is bound into the views that existed
        // when the animations were set up.
        prizeTitleAnimation.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                bindPrize(binding)
            }
        })
    }

    /*
    Анимации, инициализируемые в setupAnimations*/

    private lateinit var chestChangeAnimation: Animation

    /**
     * Built once when the fragment is constructed and reused every time the open action is
     * restored.
     */
    private val switcherClickListener = onOpenChestClicked()
    /**
     * This property shadows the function of the same name; references without parentheses, as in
     * setupClickListeners and bindPrize, use this single instance.
     */
    private val openNewChestListener = openNewChestListener()

    /*
    Анимации, инициализируемые в setupAnimations*/

    private lateinit var chestScaleAnimation: ScaleAnimation

    private lateinit var chestErrorAnimation: ScaleAnimation

    private lateinit var prizeTitleAnimation: AnimationSet

    /*Всякие методики*********************************************************************************/

    private fun isTooFastError(response: BaseResponse?): Boolean {
        if (response == null) return false

        // Compares the error code in the parsed body; a missing error or code gives false.
        return response.error?.code == "LOTTERY_TOO_FAST"
    }

    private fun isNotEnoughMoney(response: BaseResponse?): Boolean {
        if (response == null) return false

        return response.error?.code == "NOT_ENOUGH_MONEY"
    }

    private fun openChest() {
        binding().chestSwitcher.disableClick()
        // Each open starts with neither side done, whatever a restored result or a refused open
        // left set.
        chestReady = false
        pendingOpen = false
        // The request runs at the same time as the scale animation below, and the two meet through
        // chestReady and pendingOpen.
        safeCall {
            request(
                {
                    ChestApi.tryOpenChest()
                }
            ) { result ->
                onAttemptResponse(result)
            }
        }

        // Puts the listener back after a previous error removed it.
        chestScaleAnimation.setAnimationListener(scaleAnimationListener)
        binding().chestSwitcher.startAnimation(chestScaleAnimation)
    }

    private fun toBaseResponse(error: ResponseBody?) =
        error?.string().toBaseResponse()

    private fun <T : BaseResponse> handleResponse(result: Response<T>?): T? {
        // A null response returns null with no message; the caller decides what to show.
        result ?: return null

        // A successful status with an empty body counts as a failure and falls through to error
        // parsing.
        if (result.isSuccessful && result.body() != null) {
            return result.body()!!
        }

        val baseError = toBaseResponse(result.errorBody())
        when {
            isNotEnoughMoney(baseError) -> {
                makeToast(TextProvider.notEnoughMoneyMessage())
            }
            isTooFastError(baseError) -> {
                makeToast(R.string.too_fast_error_message.asString())
            }
            else -> {
                handleApiError(requireActivity(), result)
            }
        }

        // Every failure path returns null after its message has been shown.
        return null
    }

    private fun loadChestInfo() {
        // Prevents a reload from overwriting the shown prize; openNewChestListener clears this
        // field.
        if (attemptResponse != null) return

        safeCall {
            request(
                {
                    ChestApi.getChestSettings()
                }
            ) { result ->
                onSettingsResult(result)
            }
        }
    }

    private fun onAttemptResponse(result: Response<ChestAttemptResponse>?) {
        // Hides the progress that the scale listener shows when the animation ends before the
        // response.
        binding().attemptProgress.makeGone()

        // On failure the prize flow stops here and the flags stay as they are.
        val attempt = handleResponse(result) ?: return handleAttemptError()

        attemptResponse = attempt
        bindAttemptResult(attempt)
    }

    private fun formatTitle(title: String): String {
        return if (isWideScreen()) {
            title.replace("\n", "")
        } else {
            title
        }
    }

    private fun showPrizeView(binding: ChestBinding) {
        // Flips the switcher to the opened chest; the title animation's end calls bindPrize.
        binding.chestSwitcher.showNext()

        binding.prizeTitleView.startAnimation(prizeTitleAnimation)
        binding.prizeTitleView.show()
    }

    private fun handleAttemptError() {
        binding().chestSwitcher.enableClick()
        binding().chestSwitcher.setOnClickListener(switcherClickListener)

        // The listener is detached before cancelling so the cancelled animation cannot set
        // pendingOpen or show a prize.
        chestScaleAnimation.setAnimationListener(null)
        chestScaleAnimation.cancel()

        binding().chestSwitcher.startAnimation(chestErrorAnimation)
    }

    /**
     * Сундук недоступен: показываем сообщение и блокируем нажатия
     */
    private fun showChestUnavailable(binding: ChestBinding) {
        binding.contentGroup.show()
        binding.unavailableMessage.show()
        // Hiding the stats and disabling both controls leaves nothing that can start an open.
        binding.statsSwitcher.makeGone()
        binding.openNewChestBtn.disableClick()
        binding.chestSwitcher.disableClick()
    }

    /**
     * Показываем диалог с информацией о сундуке
     */
    private fun showInfoAlert() {
        createDialog {
            setMessageRes(R.string.chest_info)
            setCancelButton {
            }
            setPositiveButtonRes(R.string.empty_string_to_replace) {
                onConfirm()
            }
            setOnShowListener {
                // When the dialog is shown, the negative button text is made grey.
                it.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(android.R.color.darker_gray.asColor())
            }
        }.show()
    }

    /*Анимации************************************************************************************/

    private val scaleAnimationListener = object : SimpleAnimationListener() {
        override fun onAnimationEnd(animation: Animation) {
            // Records that the animation has ended. If the response is already bound, the prize is
            // shown at once; otherwise the progress is shown until onAttemptResponse arrives.
            pendingOpen = true
            if (chestReady) {
                chestReady = false
                pendingOpen = false
                showPrizeView(binding())
            } else {
                binding().attemptProgress.show()
            }
        }
    }
}
