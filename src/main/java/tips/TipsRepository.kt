/*
 * Holds two fixed tip lists in LiveData. Each list is built lazily on first access, so its strings
 * are read once, in the language active at that moment. Nothing here changes the lists after they
 * are built. isComposedEnabled reads the main list's current value, which also builds that list if
 * nothing has read it yet.
 */
package tips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.R
import resources.asString

/**
 * The withdrawal help tips, from the app's texts: the pay system tips (the last one offers the
 * pay system's video) and the extra tips.
 */
object TipsRepository {
    /**
     * The third entry is a VideoTip with no link until a caller sets one; until then the dialog
     * shows no video line for it.
     */
    private val tips: MutableLiveData<List<Tip>> by lazy {
        MutableLiveData(
            listOf(
                Tip(R.string.withdrawal_tip_choose_title.asString(), R.string.withdrawal_tip_choose_text.asString()),
                Tip(R.string.withdrawal_tip_account_title.asString(), R.string.withdrawal_tip_account_text.asString()),
                VideoTip(R.string.withdrawal_tip_video_title.asString(), R.string.withdrawal_tip_video_text.asString()),
            )
        )
    }

    private val extraTips: MutableLiveData<List<Tip>> by lazy {
        MutableLiveData(
            listOf(
                Tip(R.string.withdrawal_tip_time_title.asString(), R.string.withdrawal_tip_time_text.asString()),
                Tip(R.string.withdrawal_tip_limit_title.asString(), R.string.withdrawal_tip_limit_text.asString()),
            )
        )
    }

    fun tips(): LiveData<List<Tip>> = tips

    fun extraTips(): LiveData<List<Tip>> = extraTips

    /** The "composed" help (the tips dialog) is offered while there are tips to show. */
    fun isComposedEnabled(): Boolean = !tips.value.isNullOrEmpty()
}
