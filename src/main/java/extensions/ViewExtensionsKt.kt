package extensions

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat

import resource.color

/**
 * A null receiver is a no-op, as with makeGone and show.
 */
fun View?.makeInvisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * This checks only this view's own flag, so it stays true while a parent is hidden.
 */
fun View.isVisible() = (visibility == View.VISIBLE)

fun View.isGone() = (visibility == View.GONE)

fun View?.makeGone() {
    this?.visibility = View.GONE
}

fun View.enableClick() {
    isClickable = true
}

fun View.disableClick() {
    isClickable = false
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun List<View>.hideAll() {
    for(v in this) v.makeGone()
}

fun List<View>.showAll() {
    for(v in this) v.show()
}

// When hiding, hideInvisible selects INVISIBLE instead of GONE
fun View?.applyVisibility(visible: Boolean, hideInvisible: Boolean = false) = when(visible) {
    true -> this.show()
    // INVISIBLE keeps the view's layout space. GONE frees it.
    false -> if(hideInvisible) this.makeInvisible() else this.makeGone()
}

// Same as applyVisibility, but hides the view when the flag is true
fun View?.applyInverseVisibility(invisible: Boolean, hideInvisible: Boolean = false) = when(invisible) {
    // This is the mirror of applyVisibility: true hides and false shows.
    true -> if(hideInvisible) this.makeInvisible() else this.makeGone()
    false -> this.show()
}

fun List<View>.applyVisibility(visible: Boolean, hideInvisible: Boolean = false) {
    for(view in this) view.applyVisibility(visible, hideInvisible)
}

//ImageView specific extension
fun ImageView.setTintColor(colorRes: Int, tintMode: PorterDuff.Mode = PorterDuff.Mode.MULTIPLY) {
    // colorRes goes through color before use, while setBackgroundTintColor takes a ready color
    // value.
    setColorFilter(colorRes.color, tintMode)
}

fun View.setBackgroundTintColor(@ColorInt color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

// Sets the text and makes the view visible
fun TextView.showText(text: String) {
    // The text is set before showing, so the view never appears with old text.
    this.text = text
    show()
}

// Sets the text from a string resource and makes the view visible
fun TextView.showTextRes(@StringRes textRes: Int) {
    setText(textRes)
    show()
}
