package ui.chest

import binding.SupportBinding
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Adapts SupportBinding.inflate to the three-argument function type that SupportFragment returns
 * from bindingInflater.
 */
internal object SupportFragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, SupportBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SupportBinding {
        return SupportBinding.inflate(inflater, parent, attach)
    }

}
