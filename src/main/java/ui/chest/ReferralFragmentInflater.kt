package ui.chest

import binding.ReferralBinding
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Adapts ReferralBinding.inflate to the three-argument function type that ReferralFragment returns
 * from bindingInflater.
 */
internal object ReferralFragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ReferralBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ReferralBinding {
        return ReferralBinding.inflate(inflater, parent, attach)
    }

}
