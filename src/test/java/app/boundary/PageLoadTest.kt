/*
 * Checks that choosing a saved city in the search overlay loads its takeout and live tile grids
 * and map bounds, and that the choice survives a fresh launch of the activity. It also checks that
 * GeoJsonParser computes outline bounds for MultiPolygon and FeatureCollection text and rejects
 * unreadable or unsupported input. state() reads CityViewModel's current PlayerState through the
 * activity's ViewModelProvider. waitForCity polls state() until the selected city, both tile
 * counts and non-null bounds all match.
 */
package app.boundary

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.cities.LiveTile
import app.cities.VisitedTile
import app.geojson.GeoJsonParser
import com.lanvitor.zoulushang.MainActivity
import com.lanvitor.zoulushang.TestApp
import com.lanvitor.zoulushang.TestApp.waitForText
import geo.GeoBounds
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageLoadTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = TestApp.reset()

    /**
     * Packs a zoom-15 tile key: zoom from bit 58 up, x shifted left by 29, y in the low bits.
     */
    private fun tile(x: Long, y: Long) = (15L shl 58) or (x shl 29) or y

    /**
     * Latitude of the north edge of row y at zoom 15, where 32768 = 2^15 tiles span each axis,
     * using the inverse Web Mercator formula.
     */
    private fun lat(y: Int) = Math.toDegrees(Math.atan(Math.sinh(Math.PI - y * 2 * Math.PI / 32768)))

    /**
     * Longitude of the west edge of column x at zoom 15.
     */
    private fun lon(x: Int) = x / 32768.0 * 360 - 180

    private fun ActivityScenario<MainActivity>.state(): PlayerState {
        var state: PlayerState? = null
        // onActivity runs the block before returning, so state is set by the time the non-null
        // assertion below reads it.
        onActivity { state = ViewModelProvider(it)[CityViewModel::class.java].state.value }
        return state!!
    }

    private fun ActivityScenario<MainActivity>.waitForCity(id: Long, takeoutTiles: Int, liveTiles: Int) = rule.waitUntil(10_000) {
        state().let { it.selectedBoundary?.id == id && it.takeoutTileCount == takeoutTiles && it.liveTileCount == liveTiles && it.bounds != null }
    }

    @Test
    fun pickingASavedCityLoadsItsGridsAndKeepsItAfterAFreshStart() {
        val (aarau, basel) = runBlocking {
            val aarau = TestApp.city("Aarau", 1L)
            val basel = TestApp.city("Basel", 2L)
            TestApp.db().historyDao().insertAll(listOf(VisitedTile(basel, tile(17000, 11000), 3), VisitedTile(basel, tile(17001, 11001), 1)))
            TestApp.db().liveTileDao().insertAll(listOf(LiveTile(basel, tile(17002, 11000), 2)))
            aarau to basel
        }
        // GeoBounds is north, east, south, west. The tiles cover columns 17000..17002 and rows
        // 11000..11001, so east is the west edge of 17003 and south is the north edge of 11002.
        val tileBounds = GeoBounds(lat(11000), lon(17003), lat(11002), lon(17000))
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForText("Aarau")
            // On a first launch with nothing chosen yet, the test expects Aarau, inserted first,
            // to be selected with empty grids.
            it.waitForCity(aarau, 0, 0)
            // Aarau has no tiles, so its expected bounds are a fixed box rather than one built
            // from tiles.
            assertEquals(GeoBounds(46.99, 7.5, 46.9, 7.29), it.state().bounds)
            rule.onNodeWithText("Search city").performClick()
            rule.waitForText("Close")
            rule.onNodeWithText("Basel").performClick()
            it.waitForCity(basel, 2, 1)
            rule.waitForText("Basel")
            // Picking a result also closes the search overlay.
            rule.onNodeWithText("Close").assertDoesNotExist()
            assertEquals(tileBounds, it.state().bounds)
        }
        // A second launch with no picking step must bring back Basel with the same grids and
        // bounds.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForText("Basel")
            it.waitForCity(basel, 2, 1)
            assertEquals(tileBounds, it.state().bounds)
        }
    }

    @Test
    fun outlineBoundsOfEachGeoJsonLayoutAndUnreadableTextThrows() {
        val polygon = """{"type":"Polygon","coordinates":[[[1.0,2.0],[3.0,2.0],[3.0,4.0],[1.0,2.0]]]}"""
        val multi = """{"type":"MultiPolygon","coordinates":[[[[1.0,2.0],[3.0,2.0],[1.0,2.0]]],[[[5.0,-1.0],[6.0,0.0],[5.0,-1.0]]]]}"""
        val collection = """{"type":"FeatureCollection","features":[{"type":"Feature","geometry":$polygon},{"type":"Feature","geometry":$multi}]}"""
        // In [lon, lat] pairs the MultiPolygon spans longitudes 1..6 and latitudes -1..2, giving
        // north 2, east 6, south -1, west 1.
        assertEquals(GeoBounds(2.0, 6.0, -1.0, 1.0), GeoJsonParser.parse(multi).bounds)
        // The collection adds the Polygon, which reaches latitude 4, so only north grows from 2 to
        // 4.
        assertEquals(GeoBounds(4.0, 6.0, -1.0, 1.0), GeoJsonParser.parse(collection).bounds)
        // Text that is not JSON, a Point geometry and a Polygon with no rings must each throw
        // IllegalArgumentException.
        for (text in listOf("not json", """{"type":"Point","coordinates":[1.0,2.0]}""", """{"type":"Polygon","coordinates":[]}""")) {
            assertThrows(IllegalArgumentException::class.java) { GeoJsonParser.parse(text) }
        }
    }
}
