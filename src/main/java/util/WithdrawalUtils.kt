/*
 * Helpers that reach the system through the application context or a fragment's view. Inflating on
 * the application context with no parent means the view takes no activity theme. Its root's layout
 * parameters from XML are also not applied.
 */
package util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import appcontext.toolsAppContext
import java.util.Locale

/** The language of the device's locale, such as "en". */
fun currentLanguage(): String = Locale.getDefault().language

/** Hides the soft keyboard from this fragment's view. */
fun Fragment.hideKeyboard() {
    // Does nothing before the view exists or after it is destroyed.
    val view = view ?: return
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Inflates the layout with this id, without a parent. */
fun Int.inflateLayout(): View = LayoutInflater.from(toolsAppContext).inflate(this, null)

/** The text, underlined. */
fun underlined(text: String): CharSequence =
    SpannableString(text).apply { setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
