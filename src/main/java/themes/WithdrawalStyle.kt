/*
 * Attributes for reading a withdrawal theme; each value's index in the styled array matches its
 * position in ATTRS.
 */
package themes

import app.R

/**
 * The attributes that a withdrawal theme sets, in this order: whether the pay system's video opens
 * by itself (boolean), and the id of the tip action (integer).
 */
object WithdrawalStyle {
    @JvmField
    val ATTRS: IntArray = intArrayOf(R.attr.withdrawalFlagVideo, R.attr.withdrawalTipAction)
}
