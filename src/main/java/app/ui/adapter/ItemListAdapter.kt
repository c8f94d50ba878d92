/*
 * Shows a mutable list of three kinds of ListItem (text, toggle and image rows) in a RecyclerView.
 * getItemViewType maps each kind to a number, and onCreateViewHolder builds the matching view for
 * that number: an inflated layout for toggles, a styled TextView built in code for text, and a
 * bare ImageView for images. The single ItemViewHolder then branches on the item's runtime type in
 * bind. Clicks flip a toggle's state and rebind that row, or run a text item's own onClick.
 */
package app.ui.adapter

import model.ImageItem
import model.ListItem
import model.TextItem
import model.ToggleItem
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.setMarkdownText
import app.ui.common.setTextColored
import core.ImageSource
import resources.dp
import util.resolveColor
import util.resolveDrawable
import extensions.applyVisibility

internal class ItemListAdapter(private val items: MutableList<ListItem>) : RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups are nullable because one holder class serves all three view types, and the
         * code-built TextView and ImageView have none of these ids.
         */
        private val labelView: TextView? = itemView.findViewById(R.id.labelText)
        private val valueView: TextView? = itemView.findViewById(R.id.subtitleText)
        private val checkView: View? = itemView.findViewById(R.id.checkIndicator)
        private val iconView: ImageView? = itemView.findViewById(R.id.arrowIcon)
        fun bind(item: ListItem) {
            if (item is ToggleItem) {
                val checked = item.isChecked
                checkView?.applyVisibility(checked)
                labelView?.setMarkdownText(item.title)
                valueView?.setTextColored(item.value, color = R.color.grey10.resolveColor())
                
                // An unchecked toggle shows the upward arrow and a checked one shows the downward
                // arrow, so each click that flips isChecked swaps the icon on rebind.
                if (!checked) {
                    iconView?.setImageDrawable(R.drawable.ic_arrow_upward_2.resolveDrawable())
                } else if (checked) {
                    iconView?.setImageDrawable(R.drawable.ic_arrow_downward.resolveDrawable())
                }
            } else if (item is TextItem) {
                (itemView as? TextView)?.text = item.text
            } else if (item is ImageItem) {
                // The hard cast depends on view type 2 always creating a bare ImageView in
                // onCreateViewHolder.
                val imageView = itemView as ImageView
                imageView.setImageResource(item.resId)
                
                // adjustViewBounds keeps the image's aspect ratio, and FIT_END pins the scaled
                // image to the end of the view.
                imageView.adjustViewBounds = true
                imageView.scaleType = ImageView.ScaleType.FIT_END
                
                // These params are set on every bind: full parent width, with the height following
                // the scaled image.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                imageView.layoutParams = layoutParams
            }
        }
    }

    /**
     * These numbers must match the branches in onCreateViewHolder. The when has no else, so it
     * compiles only if these three are all the ListItem subtypes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TextItem -> 0
            is ToggleItem -> 1
            is ImageItem -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = when (viewType) {
            1 -> LayoutInflater.from(parent.context).inflate(R.layout.toggle_item, parent, false)
            0 -> {
                // The themed context applies TextPrimaryStyle as the base style, and the lines
                // below override padding, size and weight on top of it.
                TextView(ContextThemeWrapper(parent.context, R.style.TextPrimaryStyle)).apply {
                    id = View.generateViewId()
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    // This gives 9dp of padding on every side, converted to pixels by dp.
                    setPadding(dp(9), dp(9), dp(9), dp(9))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    setTypeface(null, Typeface.BOLD)
                }
            }

            // Unknown view types also fall back to a plain ImageView.
            2 -> ImageView(parent.context)
            else -> ImageView(parent.context)
        }
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The listener is reset on each bind and captures this bind's item and position. For a
        // toggle, notifyItemChanged re-runs bind, which redraws the check indicator and arrow.
        holder.itemView.setOnClickListener {
            when (item) {
                is ToggleItem -> {
                    item.isChecked = !item.isChecked
                    notifyItemChanged(position)
                }

                is TextItem -> item.onClick()
                is ImageItem -> {}
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The append makes no notify call, so the new row appears only after the adapter is notified
     * or rebound.
     */
    fun addItem(resId: Int, source : ImageSource) {
        items.add(ImageItem(resId, source))
    }
}
