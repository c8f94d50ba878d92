/*
 * Binds a fixed list of menu entries, all into the same card layout, so there is one view type.
 * Each bind looks up every child view and switches on the entry's runtime type. An ActionItem
 * shows its icon and hides the details block. A ButtonItem hides the icon and fills four
 * label/value hint rows. Both kinds set the button's text and wire the button to the entry's
 * onClick.
 */
package app.ui.adapter

import model.ActionItem
import model.ButtonItem
import model.MenuEntry
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ineedlike.common.gui.base.BaseViewHolder
import extensions.makeGone
import extensions.show

class MenuItemAdapter(private val items: List<MenuEntry>) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        val title = view.findViewById<TextView>(R.id.titleText)
        val icon = view.findViewById<ImageView>(R.id.btnIc)
        // Views are found again on every bind, because the generic BaseViewHolder keeps no
        // references to them.
        val detailsLayout = view.findViewById<ConstraintLayout>(R.id.detailsLayout)
        val arrowIcon = view.findViewById<ImageView>(R.id.itemImage)
        val levelButton = view.findViewById<Button>(R.id.levelButton)
        val hintLabel1 = view.findViewById<TextView>(R.id.hintLabel1)
        val hintValue1 = view.findViewById<TextView>(R.id.hintValue1)
        val hintLabel2 = view.findViewById<TextView>(R.id.hintLabel2)
        val hintValue2 = view.findViewById<TextView>(R.id.hintValue2)
        val hintLabel3 = view.findViewById<TextView>(R.id.hintLabel3)
        val hintValue3 = view.findViewById<TextView>(R.id.hintValue3)
        val hintLabel4 = view.findViewById<TextView>(R.id.hintLabel4)
        val hintValue4 = view.findViewById<TextView>(R.id.hintValue4)

        when (item) {
            is ActionItem -> {
                title.text = item.title
                // Each branch sets visibility both ways because a recycled card may last have
                // shown the other entry kind.
                icon.show()
                detailsLayout.makeGone()
                icon.setImageResource(item.iconRes)
                arrowIcon.setImageResource(item.imageRes)
                levelButton.text = item.buttonText
                levelButton.setOnClickListener { item.onClick() }
            }

            is ButtonItem -> {
                title.text = item.title
                arrowIcon.setImageResource(item.imageRes)
                icon.makeGone()
                detailsLayout.show()
                
                // Hint rows are paired with hints by index, so hints[0] fills row 1 and hints[3]
                // fills row 4. Index access means item.hints needs at least four entries. Each
                // hint's first part goes to the label and its second part to the value.
                val labelsAndValues = listOf(
                    hintLabel1 to hintValue1,
                    hintLabel2 to hintValue2,
                    hintLabel3 to hintValue3,
                    hintLabel4 to hintValue4
                )
                labelsAndValues.forEachIndexed { index, (labelView, valueView) ->
                    val hint = item.hints[index]
                    labelView.text = hint.first
                    valueView.text = hint.second
                }
                levelButton.text = item.buttonText
                // The click listener is replaced on each bind, so a recycled card never keeps the
                // previous entry's action.
                levelButton.setOnClickListener { item.onClick() }
            }
        }
    }

    /**
     * Every position inflates the same card layout, and onBindViewHolder decides which parts of it
     * are visible.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_menu_item, parent, false)
        return BaseViewHolder(view)
    }

    override fun getItemCount(): Int = items.size
}
