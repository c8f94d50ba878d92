package com.ineedlike.common.gui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A plain holder for adapters that look their views up while binding.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
