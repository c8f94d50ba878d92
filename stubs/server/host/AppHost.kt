/*
 * Host start: runs the app under Robolectric, which stands for Android here, against the backend
 * stand-in. `mvn -q test -Dtest=AppStart -Dscreen=chest` opens the named screen from the drawer's
 * menu and prints what it shows; tests use AppHost to start the app the same way.
 */
package host

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.R
import backend.BackendStandIn
import com.ineedlike.common.gui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

object AppHost {
    val screens = mapOf(
        "chest" to R.id.menu_chest,
        "withdrawal" to R.id.menu_withdrawal,
        "referral" to R.id.menu_referral,
        "support" to R.id.menu_support,
        "top" to R.id.menu_blackmarket_top,
        "full" to R.id.menu_blackmarket_full,
        "player" to R.id.menu_player,
    )

    private lateinit var url: String

    /** One stand-in per JVM, started on first use. */
    val server: BackendStandIn by lazy { BackendStandIn().also { url = it.start() } }

    /** Starts the launcher activity against the stand-in, back in its first state, and waits for the chest. */
    fun launch(): MainActivity {
        server.reset()
        System.setProperty("backend.url", url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { shown(activity) != null }
        return activity
    }

    fun open(activity: MainActivity, screen: String): Fragment {
        val before = shown(activity)
        activity.binding.navigationView.menu.performIdentifierAction(screens.getValue(screen), 0)
        waitUntil { shown(activity).let { it != null && it !== before && it.view != null } }
        return shown(activity)!!
    }

    fun shown(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nvgCoFRAgement)

    fun waitUntil(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met in time")
    }

    /** The texts of the visible views under the given one, one a line. */
    fun describe(view: View): String = buildString {
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            when (v) {
                is WebView -> shadowOf(v).lastLoadDataWithBaseURL?.let { appendLine("[web] ${it.data.take(200)}") }
                is TextView -> if (v.text.isNotBlank()) appendLine(v.text)
                is ViewGroup -> for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
        }
        walk(view)
    }
}

@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val activity = AppHost.launch()
        val screen = System.getProperty("screen", "chest")
        val fragment = if (screen == "chest") AppHost.shown(activity)!! else AppHost.open(activity, screen)
        // Screens that load their data show it a little later.
        AppHost.waitUntil { AppHost.describe(fragment.requireView()).isNotBlank() }
        println("== ${activity.title}")
        println(AppHost.describe(fragment.requireView()))
    }
}
