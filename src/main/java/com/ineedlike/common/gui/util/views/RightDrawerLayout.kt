/*
 * Extends DrawerLayout so that each view added after the first is moved to the end edge before
 * DrawerLayout stores it.
 */
package com.ineedlike.common.gui.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A DrawerLayout whose drawer opens from the end (right) edge. The first child is the content;
 * every later child is a drawer and is put at the end edge, whatever layout_gravity it has.
 */
class RightDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // childCount counts only the views already added, so the first child keeps its own params;
        // params that are not DrawerLayout.LayoutParams pass through unchanged.
        if (childCount > 0 && params is DrawerLayout.LayoutParams) params.gravity = GravityCompat.END
        super.addView(child, index, params)
    }
}
