/*
 * Checks ItemListAdapter and MenuItemAdapter by laying out a real RecyclerView in a Robolectric
 * activity and reading the bound child views. Layout is forced by hand at 480 by 2000 px, so all
 * rows are children at once and getChildAt indexes match adapter positions. Row states are read
 * through view visibility and the fill colors of GradientDrawable icons.
 */
package app.ui.adapter

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.View.MeasureSpec
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.ImageSource
import model.ActionItem
import model.ButtonItem
import model.ListItem
import model.TextItem
import model.ToggleItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListAdaptersTest {
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun list(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        this.adapter = adapter
        // Without a measure and layout pass the RecyclerView would have no children to inspect.
        layout()
    }

    private fun RecyclerView.layout() {
        measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
        layout(0, 0, 480, 2000)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Compares icons by the solid fill color of their GradientDrawable, so two drawable resources
     * count as equal when their colors match.
     */
    private fun View.arrow() = (findViewById<ImageView>(R.id.arrowIcon).drawable as GradientDrawable).color!!.defaultColor
    private fun color(id: Int) = (activity.getDrawable(id) as GradientDrawable).color!!.defaultColor

    @Test
    fun itemRowsBindAndReactToTaps() {
        var textTaps = 0
        val toggle = ToggleItem("Fee", "1 %")
        val adapter = ItemListAdapter(mutableListOf<ListItem>(TextItem("Read me") { textTaps++ }, toggle))
        // addItem appends an image row after the two starting items, which gives 3 children.
        adapter.addItem(R.drawable.get_more, ImageSource("https://img.example/1.png"))
        val rv = list(adapter)
        assertEquals(3, rv.childCount)

        assertEquals("Read me", (rv.getChildAt(0) as TextView).text.toString())
        rv.getChildAt(0).performClick()
        assertEquals(1, textTaps)

        val row = rv.getChildAt(1)
        assertEquals("Fee", row.text(R.id.labelText))
        assertEquals("1 %", row.text(R.id.subtitleText))
        assertEquals(activity.getColor(R.color.grey10), row.findViewById<TextView>(R.id.subtitleText).currentTextColor)
        // Before the tap the toggle row shows the upward arrow and no check indicator.
        assertEquals(color(R.drawable.ic_arrow_upward_2), row.arrow())
        assertTrue(!row.shows(R.id.checkIndicator))

        row.performClick()
        // A new layout pass after the tap lets the rebound row be read, so the row at index 1 is
        // fetched again.
        rv.layout()
        assertTrue(toggle.isChecked && rv.getChildAt(1).shows(R.id.checkIndicator))
        assertEquals(color(R.drawable.ic_arrow_downward), rv.getChildAt(1).arrow())

        assertTrue((rv.getChildAt(2) as ImageView).drawable != null)
    }

    @Test
    fun menuCardsBindBothKindsAndButtonsRunTheirAction() {
        val runs = mutableListOf<String>()
        // Four label and value pairs; only the first and the last are checked on the card.
        val hints = (1..4).map { "label$it" to "value$it" }
        val rv = list(MenuItemAdapter(listOf(
            ActionItem("Daily", R.drawable.get_more, R.drawable.ic_arrow_upward_2, "Go") { runs += "action" },
            ButtonItem("Level", R.drawable.ic_arrow_downward, hints, "Upgrade") { runs += "button" },
        )))
        val action = rv.getChildAt(0)
        assertEquals("Daily", action.text(R.id.titleText))
        // An ActionItem card shows the icon button and hides the details; a ButtonItem card does
        // the opposite.
        assertTrue(action.shows(R.id.btnIc) && !action.shows(R.id.detailsLayout))
        assertEquals("Go", action.text(R.id.levelButton))

        val card = rv.getChildAt(1)
        assertEquals("Level", card.text(R.id.titleText))
        assertTrue(!card.shows(R.id.btnIc) && card.shows(R.id.detailsLayout))
        assertEquals(listOf("label1", "value1", "label4", "value4"),
            listOf(R.id.hintLabel1, R.id.hintValue1, R.id.hintLabel4, R.id.hintValue4).map { card.text(it) })

        // Both cards use the same levelButton id; each click runs only its own item's action, in
        // click order.
        action.findViewById<Button>(R.id.levelButton).performClick()
        card.findViewById<Button>(R.id.levelButton).performClick()
        assertEquals(listOf("action", "button"), runs)
    }
}
