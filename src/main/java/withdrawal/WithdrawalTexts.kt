/*
 * Formats withdrawal strings from resources and profile values. The balance, kept in hundredths,
 * is divided by 100 before formatAmount, so 12345 becomes 123.45. The threshold is parsed from
 * text and used as it is. A null balance shows as zero, and a threshold that does not parse leaves
 * the details empty.
 */
package withdrawal

import app.R
import app.ui.common.formatAmount
import profile.UserProfile
import resources.asFormattedString
import resources.asString

/** The withdrawal screen's texts. */
object WithdrawalTexts {
    /** A video given by its id becomes its page; a full link stays as it is. */
    fun videoUrl(video: String): String =
        if (video.startsWith("http://") || video.startsWith("https://")) video
        else "https://www.youtube.com/watch?v=$video"

    fun emptyNameMessage(): String = R.string.withdrawal_empty_name.asString()

    /**
     * A null name is formatted as an empty string, not as the text null.
     */
    fun confirmMessage(name: String?): String = R.string.withdrawal_confirm_account.asFormattedString(name ?: "")

    fun noChangesMessage(): String = R.string.withdrawal_no_changes.asString()

    /** The balance (kept in hundredths) as an amount with the currency's name. */
    fun balanceText(profile: UserProfile): String =
        R.string.withdrawal_balance.asFormattedString(formatAmount((profile.getBalance() ?: 0L) / 100.0))

    /** How much is needed to withdraw; blank while the profile has no such amount. */
    fun balanceDetails(profile: UserProfile): String =
        profile.getWithdrawalThreshold()?.toDoubleOrNull()
            ?.let { R.string.withdrawal_balance_details.asFormattedString(formatAmount(it)) }
            ?: ""
}
