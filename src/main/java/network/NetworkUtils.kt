/*
 * Reads the active network from the app context's connectivity service. A missing service or no
 * active network yields false through the == true check.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import appcontext.toolsAppContext

/** The device's connectivity. */
object NetworkUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isOnline(): Boolean {
        val manager = toolsAppContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
