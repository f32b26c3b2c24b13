/*
 * Walks the main screen through its states: a loading indicator while the first database load is
 * held back, the takeout and live tile counters, the Details, Settings and Search overlays opening
 * and closing, the counters after a settings change, the syncing label, and an error message that
 * goes away by itself. The database singleton is swapped for one whose queries wait on a latch, so
 * the first load can be watched while it is still running. Later states are forced by writing the
 * view model's mutableState and calling setSyncing directly, not through the UI.
 */
package app.boundary

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import app.cities.LiveTile
import app.cities.MapSettings
import app.cities.VisitedTile
import com.lanvitor.zoulushang.MainActivity
import com.lanvitor.zoulushang.TestApp
import com.lanvitor.zoulushang.TestApp.waitForText
import com.lanvitor.zoulushang.data.ZouLuShangDatabase
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = TestApp.reset()

    /**
     * Counts every node with the text, so an absent text gives false instead of failing the way a
     * single-node lookup would.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Opens an overlay, waits for its marker text, closes it, then waits until the marker is gone
     * and the main screen's Fill map button is back.
     */
    private fun openAndClose(action: String, sign: String) {
        rule.onNodeWithText(action).performClick()
        rule.waitUntil(10_000) { shown(sign) }
        rule.onNodeWithText("Close").performClick()
        rule.waitUntil(10_000) { !shown(sign) && shown("Fill map") }
    }

    @Test
    fun screensOpenAndCloseOverlaysStatsAndErrorsShow() {
        runBlocking {
            val id = TestApp.city("Bern", 7L)
            // tile + 1 is the next row, because y sits in the low bits; the city gets two takeout
            // tiles and one live tile on the first.
            val tile = (15L shl 58) or (17100L shl 29) or 11500L
            TestApp.db().historyDao().insertAll(listOf(VisitedTile(id, tile, 3), VisitedTile(id, tile + 1, 1)))
            TestApp.db().liveTileDao().insertAll(listOf(LiveTile(id, tile, 2)))
        }
        // the database answers no query until the gate opens, so the app's first load is seen in progress
        val gate = CountDownLatch(1)
        // The seeding step opened the database, so it is closed before a new instance is built on
        // the same file, which still holds the seeded rows.
        TestApp.db().close()
        ZouLuShangDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ZouLuShangDatabase::class.java, "zoulushang.db")
            .setQueryExecutor { task -> thread { gate.await(); task.run() } }.build()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitForText("Loading…")
            gate.countDown()
            rule.waitUntil(10_000) { shown("Takeout tiles: 2") && !shown("Loading…") }
            rule.onNodeWithText("Live tiles: 1").assertExists()
            openAndClose("Details", "Saved cities: 1")
            openAndClose("Settings", "Takeout grid")
            rule.onNodeWithText("Search city").performClick()
            // Two nodes show Bern once the search overlay lists the saved city next to the name
            // already shown.
            rule.waitUntil(10_000) { rule.onAllNodesWithText("Bern").fetchSemanticsNodes().size == 2 }
            rule.onNodeWithText("Close").performClick()
            rule.waitForText("Fill map")
            lateinit var viewModel: CityViewModel
            scenario.onActivity { viewModel = ViewModelProvider(it)[CityViewModel::class.java] }
            // Changing only mapSettings drops the takeout counter to 0, while the live counter
            // keeps 1.
            viewModel.mutableState.update { it.copy(mapSettings = MapSettings(15, false, true)) }
            rule.waitForText("Takeout tiles: 0")
            rule.onNodeWithText("Live tiles: 1").assertExists()
            viewModel.setSyncing(true)
            // Syncing has its own label, separate from the Loading… indicator.
            rule.waitUntil(10_000) { shown("Updating grids…") && !shown("Loading…") }
            viewModel.setSyncing(false)
            rule.waitUntil(10_000) { !shown("Updating grids…") }
            viewModel.mutableState.update { it.copy(errorMessage = "Boom") }
            rule.waitForText("Boom")
            // No action is taken here, so the message must go away on its own, and the state's
            // errorMessage is cleared with it.
            rule.waitUntil(10_000) { !shown("Boom") }
            assertNull(viewModel.state.value.errorMessage)
        }
    }
}
