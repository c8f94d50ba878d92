/*
 * Runs the app's backend client against a BackendStandIn that is started before each test and shut
 * down after it. The default locale is set to US English for each test and restored afterwards, so
 * number words and date texts are predictable. Tests cover the startup sign-up and what it stores,
 * the session header and error bodies of single requests, and Date conversion through the app's
 * Gson. takeRequest returns the requests standIn received, which lets a test check their headers.
 */
package api

import android.content.Context
import app.ui.common.JsonProvider
import app.ui.common.formatAmount
import app.ui.common.formatQuantity
import app.ui.common.toBaseResponse
import backend.BackendStandIn
import com.google.gson.GsonBuilder
import host.AppHost
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.ObservablePrefs
import storage.SessionStore
import unnamed.DateTypeAdapter
import java.text.DateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val standIn = BackendStandIn()
    /**
     * Kept so tearDown can restore the device locale that setUp, and one test, replace.
     */
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        standIn.start()
    }

    @After
    fun tearDown() {
        standIn.shutdown()
        Locale.setDefault(locale)
    }

    @Test
    fun startSignsUpAppliesSettingsAndLoadsTheAccount() {
        AppHost.launch()
        val state = AppHost.server.state

        // The amount word takes three forms: 1 and 21 share one, 3 takes another and 25 a third.
        assertEquals(listOf("1 moneta", "3 monety", "25 monet"), listOf(1, 3, 25).map { formatAmount(it.toDouble()) })
        assertEquals("21 moneta", formatQuantity(21))
        assertEquals("Lucky Chest", SessionStore.gameName.get())
        assertEquals(state.balance, ObservablePrefs.balance.get())
        val conf = RuntimeEnvironment.getApplication().getSharedPreferences("conf", Context.MODE_PRIVATE)
        assertEquals(state.userId, conf.getString("user_id", null))

        // a stored session is not signed up again
        runBlocking { Backend.start() }
        // Still 1 after a second Backend.start, because the stored session is reused.
        assertEquals(1, state.signUps)
    }

    @Test
    fun sessionIdIsReadAtEachRequestAndErrorsStayReadable() = runBlocking {
        val api = Backend.api
        // No session id is stored yet, so the call is refused with 401 and sends no X-Session-Id
        // header.
        val refused = api.getAccount(true, null, null, null)
        assertFalse(refused.isSuccessful)
        assertEquals(401, refused.code())
        // The error body stays readable as text and parses through toBaseResponse into a code and
        // a message.
        val error = refused.errorBody()!!.string().toBaseResponse()!!
        assertEquals("UNAUTHORIZED", error.error!!.code)
        assertEquals("Unknown session", error.exception!!.errorMessage)
        assertNull(standIn.takeRequest()!!.getHeader("X-Session-Id"))

        // Storing the id after Backend.api was created still changes the next request's header,
        // which shows the id is read at each request.
        SessionStore.activeSessionId.set(standIn.state.sessionId)
        val account = api.getAccount(true, null, null, null)
        assertTrue(account.isSuccessful)
        assertEquals(standIn.state.balance, account.body()!!.balance)
        assertEquals(standIn.state.sessionId, standIn.takeRequest()!!.getHeader("X-Session-Id"))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun datesRoundTripThroughTheConverter() {
        // One fixed instant, so every format below must read back to the same value.
        val date = Date(1_700_000_000_000L)
        val factory = GsonConverterFactory.create(JsonProvider.getGson())
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val write = factory.requestBodyConverter(Date::class.java, emptyArray(), emptyArray(), retrofit) as Converter<Date, RequestBody>
        val read = factory.responseBodyConverter(Date::class.java, emptyArray(), retrofit) as Converter<ResponseBody, Date>
        // Writes the date through the request converter into a buffer and hands the resulting JSON
        // text to the response converter.
        val json = Buffer().also { write.convert(date)!!.writeTo(it) }.readUtf8()
        assertEquals(date, read.convert(json.toResponseBody()))
    }

    @Test
    fun dateAdapterReadsLocalUsAndIsoFormatsAndNull() {
        val date = Date(1_700_000_000_000L)
        // With German as the default, the first read checks the device's local format, the second
        // the US format and the third ISO 8601.
        Locale.setDefault(Locale.GERMANY)
        val gson = GsonBuilder().registerTypeAdapterFactory(DateTypeAdapter.FACTORY).create()
        fun read(text: String?): Date? = gson.fromJson(gson.toJson(text), Date::class.java)

        assertEquals(date, read(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.GERMANY).format(date)))
        assertEquals(date, read(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US).format(date)))
        assertEquals(date, read("2023-11-14T22:13:20Z"))
        assertNull(read(null))
        assertEquals("null", gson.toJson(null, Date::class.java))
        // writing is in US English whatever the device's language
        assertTrue(gson.toJson(date).contains("Nov"))
        assertEquals(date, gson.fromJson(gson.toJson(date), Date::class.java))
    }
}
