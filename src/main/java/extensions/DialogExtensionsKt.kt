/*
 * Entry points for building dialogs: createDialog runs the init block on a new DialogBuilder and
 * returns it unshown, so the caller still calls show() or create().
 */
package extensions

import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.fragment.app.Fragment

/**
 * Throws NullPointerException through activity!! when the fragment has no activity.
 */
fun Fragment.createDialog(themeId: Int? = null, init: DialogBuilder.() -> Unit) = activity!!.createDialog(themeId, init)

fun Context.createDialog(themeId: Int? = null, init: DialogBuilder.() -> Unit): DialogBuilder {
    return DialogBuilder(this, themeId).apply(init)
}

fun View.setOnClickDismiss(dialog: DialogInterface) {
    setOnClickListener { dialog.dismiss() }
}
