/*
 * Builds chest-screen strings by filling string resources with amounts and the currency name from
 * getCurrencyName(). In the title, the opening bold marker is attached to the price and the
 * closing one to the currency name. The two markers enclose one bold run only when the format
 * string puts the price before the name. toDisplayAmount works in BigDecimal, so the cut to a
 * given number of places is exact and has no floating-point error.
 */
package texts

import app.R
import app.ui.common.formatQuantity
import app.ui.common.getCurrencyName
import resources.asFormattedString
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Texts of the chest screen that are built from amounts and the currency's name. Amounts come
 * from the backend in hundredths of the currency.
 */
object TextProvider {

    /** The chest title with the price and the currency in markdown bold. */
    fun openChestTitle(price: String): String =
        R.string.chest_first_bar.asFormattedString("**$price", "${getCurrencyName()}**")

    /**
     * The currency name is looked up at each call, not kept.
     */
    fun notEnoughMoneyMessage(): String =
        R.string.chest_not_enough_money.asFormattedString(getCurrencyName())

    /** The prize title for a prize type; [amount] is in whole units of the currency. */
    fun prizeTitle(type: String, amount: Int): String = when (type) {
        "JACKPOT" -> R.string.chest_prize_jackpot.asFormattedString(formatQuantity(amount))
        else -> R.string.chest_prize.asFormattedString(formatQuantity(amount))
    }

    /**
     * Hundredths to whole units, cut (not rounded) to [decimals] places, so 12345 with one place
     * gives 123.4.
     */
    fun toDisplayAmount(amount: Long, decimals: Int): Double =
        BigDecimal.valueOf(amount).movePointLeft(2).setScale(decimals, RoundingMode.DOWN).toDouble()
}
