/*
 * Checks that grid settings changed in the Settings overlay are saved, rebuild the stored takeout
 * and live grids at the new zoom, and come back after a fresh launch. It also checks that a save
 * that fails because the database is closed keeps the overlay open and shows the error. zooms()
 * reads the zoom from bit 58 up in each tile key, so a set holding one value proves that every
 * stored key uses that zoom. The UI slider covers part of the change; the rest goes through
 * ProgressListener called directly.
 */
package app.boundary

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.cities.ImportedLocationPoint
import app.cities.LiveLocationSample
import app.cities.LiveTile
import app.cities.PageRepository.Companion.tileKey
import app.cities.VisitedTile
import com.lanvitor.zoulushang.MainActivity
import com.lanvitor.zoulushang.TestApp
import com.lanvitor.zoulushang.TestApp.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = TestApp.reset()

    /**
     * ushr keeps the shift unsigned, so the top bits cannot sign-extend into a negative zoom.
     */
    private fun zooms(tiles: List<Long>) = tiles.map { (it ushr 58).toInt() }.toSet()

    @Test
    fun savedSettingsRebuildTheGridsAndComeBack() {
        // three points in one tile at zoom 15, three tiles at zoom 18; one live sample
        val longitudes = listOf(7.395, 7.3965, 7.398)
        val cityId = runBlocking {
            val db = TestApp.db()
            val id = TestApp.city("Bern", 7L)
            // Points are stored with id 0, time 0 and no accuracy; only their positions matter for
            // the grids.
            db.detailsDao().insertAll(longitudes.map { ImportedLocationPoint(0L, id, 0L, 46.95, it, null) })
            db.historyDao().insertAll(listOf(VisitedTile(id, tileKey(46.95, 7.395, 15), 3)))
            db.liveLocationSampleDao().appendSyncLocation(LiveLocationSample(0L, id, 46.95, 7.395, 0L))
            db.liveTileDao().insertAll(listOf(LiveTile(id, tileKey(46.95, 7.395, 15), 1)))
            id
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitForText("Live tiles: 1")
            rule.onNodeWithText("Settings").performClick()
            rule.waitForText("Grid zoom: 15")
            rule.onNodeWithText("Live grid").performClick()
            // The slider has no text, so it is found by the SetProgress action it exposes.
            rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
                .performSemanticsAction(SemanticsActions.SetProgress) { it(17f) }
            rule.waitForText("Grid zoom: 17")
            // the slider stops at 18; its callback's own path takes 20
            scenario.onActivity { ProgressListener(ViewModelProvider(it)[CityViewModel::class.java], 6).invoke(20f) }
            rule.waitForText("Grid zoom: 18")
            rule.onNodeWithText("Save").performClick()
            // After the save, the three points fill three zoom-18 tiles and the old zoom-15 counts
            // are gone; the missing Save button shows the overlay closed.
            rule.waitForText("Takeout tiles: 3")
            rule.onNodeWithText("Live tiles: 0").assertExists()
            rule.onNodeWithText("Save").assertDoesNotExist()
        }
        runBlocking {
            val db = TestApp.db()
            // Both stored grids hold only zoom-18 keys after the rebuild.
            assertEquals(setOf(18), zooms(db.historyDao().findByCity(cityId).map { it.tileKey }))
            assertEquals(setOf(18), zooms(db.liveTileDao().findByCity(cityId).map { it.tileKey }))
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForText("Takeout tiles: 3")
            rule.onNodeWithText("Live tiles: 0").assertExists()
            rule.onNodeWithText("Grid zoom: 18").assertExists()
        }
    }

    @Test
    fun aFailedSaveKeepsTheOverlayOpenWithItsMessage() {
        runBlocking { TestApp.city("Bern", 7L) }
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForText("Bern")
            rule.onNodeWithText("Settings").performClick()
            rule.waitForText("Grid zoom: 15")
            // The database is closed after the overlay is open, so only the save runs against it.
            TestApp.db().close()
            rule.onNodeWithText("Save").performClick()
            // Room cancels the work of a closed database
            rule.waitForText("Job was cancelled")
            // The overlay stays open after the failure.
            rule.onNodeWithText("Save").assertExists()
        }
    }
}
