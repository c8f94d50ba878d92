/*
 * Displays a list of black-market entries handed in at construction, in one of two views picked by
 * a flag. newInstance stores a copy of the list and the flag, and initUI binds the list to either
 * topView or fullView. Since top is lateinit and set only by newInstance, building the fragment
 * any other way makes initUI throw on first access.
 */
package ui.chest

import binding.BlackmarketTopBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ineedlike.common.gui.base.BaseFragment
import com.ineedlike.common.network.models.blackmarket.BlackmarketTopItemDto
import utils.ResourceUtils
import extensions.makeGone
import extensions.show

class BlackmarketTopFragment : BaseFragment<BlackmarketTopBinding>(R.layout.fragment_blackmarket_top, ResourceUtils.getString(R.string.blackmarket_top)) {
    private lateinit var top: List<BlackmarketTopItemDto>
    private var showingTop: Boolean = true

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, BlackmarketTopBinding> = BlackmarketTopFragmentInflater

    override fun BlackmarketTopBinding.initUI(view: View, savedInstanceState: Bundle?) {
        // The list is supplied up front and nothing reloads it, so pull-to-refresh is switched off
        // and the content view is shown at once.
        swipeRefresh.isEnabled = false
        swipeRefresh.isRefreshing = false
        loadingView.makeGone()
        contentView.show()
        errorView.makeGone()

        if (showingTop) {
            fullList.makeGone()
            topList.show()
            topView.bind(top, showingTop)
        } else {
            topList.makeGone()
            fullList.show()
            fullView.bind(top, showingTop)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so top and showingTop survive even
        // though they are not written to any Bundle.
        retainInstance = true
    }

    companion object {
        fun newInstance(top: List<BlackmarketTopItemDto>, isTop: Boolean) = BlackmarketTopFragment().apply {
            // Copies the list, so later changes to the caller's list do not reach the view.
            this.top = top.toMutableList()
            this.showingTop = isTop
        }
    }
}
