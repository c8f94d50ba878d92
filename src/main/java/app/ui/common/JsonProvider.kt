/*
 * Builds one Gson lazily, with DateTypeAdapter.FACTORY registered, and hands out that same
 * instance, reachable from Java through getGson.
 */
package app.ui.common

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import unnamed.DateTypeAdapter

/** The app's one Gson: the backend client's converter and the error-body parser use it. */
object JsonProvider {
    private val instance: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapterFactory(DateTypeAdapter.FACTORY)
            .create()
    }

    @JvmStatic
    fun getGson(): Gson = instance
}
