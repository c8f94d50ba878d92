/*
 * Builds a vertical list of text views from the tips. It wraps the list in a ScrollView, so long
 * lists can scroll inside the dialog. The dialog has an OK button whose action is empty.
 */
package tipsdialog

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.R
import extensions.createDialog
import resources.dp
import tips.Tip
import tips.VideoTip
import util.underlined

/**
 * Shows the tips in a dialog, each title over its text; a video tip with a link gets a link line
 * that opens the video.
 */
fun Context.showTipsDialog(tips: List<Tip>) {
    val list = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(dp(20), dp(8), dp(20), dp(8))
    }
    for (tip in tips) {
        list.addView(TextView(this).apply {
            text = tip.title
            setTypeface(typeface, Typeface.BOLD)
            setPadding(0, dp(8), 0, 0)
        })
        list.addView(TextView(this).apply { text = tip.text })
        // continue skips the link line for plain tips and for a VideoTip whose link is still null.
        val url = (tip as? VideoTip)?.getVideoUrl() ?: continue
        list.addView(TextView(this).apply {
            text = underlined(getString(R.string.withdrawal_tip_open_video))
            setOnClickListener {
                // The url is captured when the dialog is built; setting a new link later does not
                // change a dialog that is already open.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        })
    }
    createDialog {
        setTitleRes(R.string.withdrawal_tips_title)
        setView(ScrollView(ctx).apply { addView(list) })
        setOkButton {}
    }.show()
}
