/*
 * Sets text and color together; a null text clears the TextView's text.
 */
package app.ui.common

import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Sets the text and draws it in the given color value.
 */
fun TextView.setTextColored(text: CharSequence?, @ColorInt color: Int) {
    this.text = text
    setTextColor(color)
}
