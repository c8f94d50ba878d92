/*
 * Adapts BlackmarketTopBinding.inflate to the three-argument function type that
 * BlackmarketTopFragment returns from bindingInflater, passing every argument straight through.
 */
package ui.chest

import binding.BlackmarketTopBinding
import android.view.LayoutInflater
import android.view.ViewGroup

internal object BlackmarketTopFragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, BlackmarketTopBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): BlackmarketTopBinding {
        return BlackmarketTopBinding.inflate(inflater, parent, attach)
    }

}
