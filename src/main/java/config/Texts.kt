/*
 * Maps each referral and support text to a string resource of app.R, read through the asString and
 * asFormattedString extensions. Only getInfoText takes its text from app.ui.common instead.
 */
package config

import app.R
import resources.asFormattedString
import resources.asString

/**
 * Texts of the referral and support screens, from the app's string resources.
 */
object Texts {

    fun getReferralTitle(): String? = R.string.referral_title.asString()

    /** Puts the given markdown fragment (the referrer percent) into the referral rule text. */
    fun formatMarkdown(percent: String): String = R.string.referral_percent_text.asFormattedString(percent)

    /**
     * The argument order must match the resource's placeholders: user id first, then bonus.
     */
    fun buildInviteMessage(userId: String, inviteBonus: Long): String =
        R.string.referral_invite_message.asFormattedString(userId, inviteBonus)

    fun getAboutText(): String = R.string.support_about_text.asString()

    /** The same text as [app.ui.common.getInfoText]. */
    fun getInfoText(): String = app.ui.common.getInfoText()

    fun getHelpButtonText(): String = R.string.support_help_button.asString()
}
