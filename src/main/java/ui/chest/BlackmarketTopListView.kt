/*
 * Each bind removes all rows first, so binding again replaces the list instead of adding to it.
 * Rows are TextViews made in code; rows at odd indexes get a grey background, so the first row is
 * plain. The empty note is never shaded.
 */
package ui.chest

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ineedlike.common.network.models.blackmarket.BlackmarketTopItemDto

/**
 * The black-market list: one row per entry (place, name, amount). The top form shows the first
 * [TOP_SIZE] entries, the full form all of them; an empty list shows a single note.
 */
class BlackmarketTopListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun bind(items: List<BlackmarketTopItemDto>, isTop: Boolean) {
        removeAllViews()
        if (items.isEmpty()) {
            addView(row(context.getString(R.string.blackmarket_top_empty), false))
            return
        }
        // Example: 25 entries in top form show indexes 0 to 9; with fewer than TOP_SIZE entries,
        // take returns them all.
        val shown = if (isTop) items.take(TOP_SIZE) else items
        shown.forEachIndexed { index, item ->
            addView(row(context.getString(R.string.blackmarket_top_row, item.place, item.name.orEmpty(), item.amount), index % 2 == 1))
        }
    }

    private fun row(text: String, shaded: Boolean) = TextView(context).apply {
        this.text = text
        textSize = 16f
        setTextColor(Color.BLACK)
        // 8 dp in pixels; at density 2.0 this gives 16 px, truncated by toInt.
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        if (shaded) setBackgroundColor(0xFFEEEEEE.toInt())
    }

    companion object {
        const val TOP_SIZE = 10
    }
}
