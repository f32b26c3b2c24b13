/*
 * Drives the city search screen end to end under Robolectric against local HTTP services. Before
 * each test, the system property that NominatimClient reads is pointed at NominatimStandIn. After
 * each test, that service stops and TestApp resets. The tests cover saving a chosen result and
 * re-saving the same place, which errors reach the screen, and that a search cancelled mid-request
 * stays silent.
 */
package app.boundary

import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.lanvitor.zoulushang.MainActivity
import com.lanvitor.zoulushang.TestApp
import com.lanvitor.zoulushang.TestApp.waitForText
import com.lanvitor.zoulushang.nominatim.NominatimSearchResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import nominatim.NominatimStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CitySearchTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private lateinit var standIn: NominatimStandIn

    @Before
    fun start() {
        // The property must be set before MainActivity launches in each test, since the client
        // reads it when constructed.
        standIn = NominatimStandIn.start(0)
        System.setProperty("zoulushang.nominatimUrl", standIn.url)
    }

    @After
    fun tearDown() {
        standIn.stop()
        TestApp.reset()
    }

    private fun type(text: String) = rule.onNodeWithText("City").performTextReplacement(text)

    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun searchesThenSavesAResultAndSavesTheSamePlaceAgainUnderItsId() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitForText("Find a city")
            rule.onNodeWithText("Find a city").performClick()
            type("be")
            rule.waitForText("Bern, Schweiz")
            assertTrue(shown("Berlin, Deutschland") && !shown("Wien"))
            // Shortening to one letter must clear the earlier results.
            type("b")
            rule.waitUntil(10_000) { !shown("Bern, Schweiz") }
            type("be")
            rule.waitForText("Bern, Schweiz")
            rule.onNodeWithText("Bern, Schweiz").performClick()
            // The stats bar's text appears once the chosen city is saved and shown.
            rule.waitForText("Takeout tiles: 0")
            rule.onNodeWithText("Bern, Schweiz").assertExists()
            val city = runBlocking { TestApp.db().cityBoundaryDao().findAll() }.single()
            assertTrue(city.geoJson.startsWith("{\"type\":\"MultiPolygon\""))
            // Expected order is minLat, maxLat, minLng, maxLng, compared as exact doubles.
            assertEquals(listOf(46.90, 46.99, 7.29, 7.50), listOf(city.minLat, city.maxLat, city.minLng, city.maxLng))
            lateinit var viewModel: CityViewModel
            scenario.onActivity { viewModel = ViewModelProvider(it)[CityViewModel::class.java] }
            assertEquals(city.id, runBlocking { viewModel.repository.selectedBoundaryId.first() })
            // The same place again, as a result without its outline: the outline comes from the details service.
            rule.onNodeWithText("Search city").performClick()
            rule.waitUntil(10_000) { rule.onAllNodesWithText("City").fetchSemanticsNodes().isNotEmpty() }
            // Injects the result straight into the view model's state instead of typing, so its
            // fields are exactly these.
            viewModel.mutableState.update { it.copy(searchResults = listOf(NominatimSearchResult(15, 102L, "Bern", "46.9", "7.4", null, null, null, null))) }
            rule.waitUntil(10_000) { rule.onAllNodesWithText("Bern").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Bern").performClick()
            rule.waitForText("Takeout tiles: 0")
            val again = runBlocking { TestApp.db().cityBoundaryDao().findAll() }.single()
            // The same id and outline mean the place was updated, not added again, and single()
            // already fails on a second row.
            assertEquals(listOf(city.id, city.geoJson), listOf(again.id, again.geoJson))
            assertEquals("Bern", again.displayName)
        }
    }

    @Test
    fun searchErrorsShowOnlyForTwoLettersAndTypingCancelsTheWait() {
        // With the service stopped every request fails, so any error text comes from the
        // connection.
        standIn.stop()
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForText("Find a city")
            rule.onNodeWithText("Find a city").performClick()
            // "be" is replaced before its wait ends, and one letter asks nothing: no error.
            type("be")
            type("b")
            // Advances the main looper's clock by a second, then gives background work time to
            // finish before checking.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(300)
            rule.waitForIdle()
            assertTrue(!shown("Connection refused"))
            type("be")
            // Two letters left to wait out do ask, and the failure now shows.
            rule.waitForText("Connection refused")
        }
    }

    @Test
    fun aSearchCancelledWhileItAsksShowsNoError() {
        // A service that answers only once the test lets it, so the search is cancelled mid-request.
        val (asked, release, answered) = List(3) { CountDownLatch(1) }
        // Port 0 lets the system pick a free loopback port. The handler blocks until release,
        // holding the request open.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            asked.countDown()
            release.await(10, TimeUnit.SECONDS)
            // Length 2 matches the two bytes of the empty JSON list.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("[]".toByteArray()) }
            answered.countDown()
        }
        server.start()
        System.setProperty("zoulushang.nominatimUrl", "http://127.0.0.1:${server.address.port}")
        try {
            ActivityScenario.launch(MainActivity::class.java).use {
                rule.waitForText("Find a city")
                rule.onNodeWithText("Find a city").performClick()
                type("be")
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                // Proves the request is in flight before the text changes.
                assertTrue(asked.await(10, TimeUnit.SECONDS))
                type("b")
                // The answer is sent only after the new text has cancelled the search.
                release.countDown()
                assertTrue(answered.await(10, TimeUnit.SECONDS))
                Thread.sleep(300)
                rule.waitForIdle()
                // Neither the late empty answer nor the cancellation may surface as an error.
                assertTrue(!shown("cancelled"))
            }
        } finally {
            // Runs even when an assertion fails, so the server's port is freed.
            server.stop(0)
        }
    }
}
