/*
 * Robolectric tests that open BlackmarketTopFragment under the "top" and "full" drawer keys and
 * read each list's rows back as text. The first test checks which list each key shows and the
 * "rank. name: score" row format; the second empties the server's top list and expects the single
 * note row.
 */
package ui.chest

import android.view.View
import android.widget.TextView
import app.R
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlackmarketTopFragmentTest {

    /**
     * Every child is cast to TextView, so a row of any other view type fails the test.
     */
    private fun BlackmarketTopListView.rows() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    @Test
    fun drawerOpensTheStandInsTopAndTheFullListShowsEveryEntry() {
        val activity = AppHost.launch()
        val top = (AppHost.open(activity, "top") as BlackmarketTopFragment).binding
        assertEquals(View.VISIBLE, top.topList.visibility)
        assertEquals(View.GONE, top.fullList.visibility)
        assertEquals(View.GONE, top.errorView.visibility)
        assertEquals(BlackmarketTopListView.TOP_SIZE, top.topView.rows().size)
        assertEquals("1. player1: 12000", top.topView.rows().first())

        val full = (AppHost.open(activity, "full") as BlackmarketTopFragment).binding
        assertEquals(View.GONE, full.topList.visibility)
        assertEquals(View.VISIBLE, full.fullList.visibility)
        // The full list shows all 12 of the server's entries, more than TOP_SIZE.
        assertEquals(12, full.fullView.rows().size)
        assertEquals("12. player12: 1000", full.fullView.rows().last())
    }

    @Test
    fun anEmptyTopShowsItsNote() {
        val activity = AppHost.launch()
        AppHost.server.state.blackmarketTop = emptyList()
        val top = (AppHost.open(activity, "top") as BlackmarketTopFragment).binding
        assertEquals(listOf(activity.getString(R.string.blackmarket_top_empty)), top.topView.rows())
    }
}
