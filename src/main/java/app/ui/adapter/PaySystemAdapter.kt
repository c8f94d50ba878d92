/*
 * Backs a spinner of Option entries, each either a PaySystemItem or a PlaceholderItem. getView
 * draws the closed selection, where the placeholder shows the chosen title or a default prompt.
 * getDropDownView draws the open list, where the placeholder collapses to an invisible row. Both
 * inflate list_item2 and pass each row through the decorators held by MessageType.PluginRegistry.
 * Lookups by pay system id scan the adapter's items in order.
 */
package app.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ineedlike.common.network.models.withdrawal.PaySystemDto
import core.MessageType
import unnamed.PaySystemOptions.Option
import unnamed.PaySystemOptions.PaySystemItem
import unnamed.PaySystemOptions.PlaceholderItem

class PaySystemAdapter(
    private val activity: Activity,
) : ArrayAdapter<Option>(activity, R.layout.list_item2) {

    /**
     * This field is read only in getView's placeholder branch, so a new title shows on the next
     * redraw of the closed spinner.
     */
    private var selectedTitle: String? = null

    /**
     * A linear scan that returns the first pay system with a matching id. Placeholders are
     * skipped, and null means no match.
     */
    fun findPaySystemById(id: Long): PaySystemDto? {
        for (i in 0 until count) {
            val item = getItem(i)
            val ps = (item as? PaySystemItem)?.paySystem
            if (ps != null && ps.id == id) return ps
        }
        return null
    }


    /**
     * The id is the pay system's id, with placeholders and other options reported as -1.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return (item as? PaySystemItem)?.paySystem?.id ?: -1L
    }
    fun setSelectedTitle(title: String?) {
        selectedTitle = title
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.list_item2, parent, false)
        val titleTextView = view.findViewById<TextView>(R.id.textView1)
        val limitTextView = view.findViewById<TextView>(R.id.textViewLimit)


        // Each view decorator is first given the parent as its container list, then decorates the
        // freshly inflated row.
        MessageType.PluginRegistry.viewDecorators().forEach { it.setContainers(listOf(parent)); it.decorate(activity, view, null) }
        val item = getItem(position)
        if (item != null) {
            if (item is PaySystemItem) {
                val paySystem = item.paySystem
                // Any " (" becomes a line break, so a name like "Card (USD)" shows as "Card" over
                // "(USD)". A null name throws here.
                titleTextView.text = paySystem.name!!.replace(" (", "\n(")
                // "%.0f" rounds the limit to a whole number, so 1499.6 is shown as "1500".
                limitTextView.text = String.format("%.0f", paySystem.limit)
            }
            if (item is PlaceholderItem) {
                titleTextView.text = selectedTitle ?: "Select server"
                limitTextView.text = ""
            }
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.list_item2, parent, false)
        val titleTextView = view.findViewById<TextView>(R.id.textView1)
        val limitTextView = view.findViewById<TextView>(R.id.textViewLimit)
        // Drop-down rows use a separate decorator set, and no containers are passed to it.
        MessageType.PluginRegistry.dropDownDecorators().forEach { it.decorate(activity, view, null) }
        val item = getItem(position)
        if (item != null) {
            if (item is PaySystemItem) {
                val paySystem = item.paySystem
                titleTextView.text = paySystem.name!!.replace(" (", "\n(")
                limitTextView.text = String.format("%.0f", paySystem.limit)
            }
            if (item is PlaceholderItem) {
                // The placeholder is swapped for a zero-height, gone TextView, so it takes no
                // space in the open list.
                return TextView(context).apply {
                    height = 0
                    visibility = View.GONE
                }
            }
        }
        return view
    }
    /**
     * This returns the position of the first matching pay system, or -1 if there is none, e.g. for
     * setting the spinner's selection.
     */
    fun indexOfPaySystem(id: Long): Int {
        for (i in 0 until count) {
            val item = getItem(i)
            val psId = (item as? PaySystemItem)?.paySystem?.id
            if (psId == id) return i
        }
        return -1
    }
}
