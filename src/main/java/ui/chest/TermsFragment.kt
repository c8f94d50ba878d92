/*
 * The starting visibility sits in the fragment arguments, so it survives recreation. Toggles made
 * after that are held only in the click listener, so a recreation returns to the argument's value.
 */
package ui.chest

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The terms of use. The flag given to [newInstance] says whether the text starts shown or hidden;
 * the toggle button switches it.
 */
class TermsFragment : Fragment(R.layout.fragment_terms) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val text = view.findViewById<TextView>(R.id.terms_text)
        val toggle = view.findViewById<Button>(R.id.terms_toggle_button)

        fun apply(show: Boolean) {
            text.visibility = if (show) View.VISIBLE else View.GONE
            toggle.setText(if (show) R.string.support_hide_terms_button else R.string.support_show_terms_button)
            // Each call sets a listener that applies the opposite state, so the current state
            // lives in the captured show, not in a field.
            toggle.setOnClickListener { apply(!show) }
        }
        apply(requireArguments().getBoolean(ARG_SHOW))
    }

    companion object {
        private const val ARG_SHOW = "show"

        fun newInstance(show: Boolean): TermsFragment = TermsFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_SHOW, show) }
        }
    }
}
