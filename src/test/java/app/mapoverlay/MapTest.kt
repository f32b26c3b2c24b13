/*
 * Launches MainActivity with a Berlin city holding two takeout tiles and one live tile, then
 * checks that the LookupOverlay draws three squares and that the map centres within those tiles.
 * It also checks that the my-location overlay follows the location permission across pause and
 * resume. findMap searches the view tree depth-first for the MapView. squares() counts drawRect
 * calls on a Canvas that only counts. idle() advances the main looper by three seconds.
 */
package app.mapoverlay

import android.Manifest
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.cities.CityBoundary
import app.cities.LiveTile
import app.cities.VisitedTile
import com.lanvitor.zoulushang.MainActivity
import com.lanvitor.zoulushang.data.ZouLuShangDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun tile(x: Long, y: Long) = (15L shl 58) or (x shl 29) or y

    private fun findMap(view: View): MapView? =
        view as? MapView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findMap(g.getChildAt(it)) } }

    private fun squares(map: MapView): Int {
        var count = 0
        // singleOrNull: with no LookupOverlay, or more than one, nothing is drawn and the count
        // stays 0.
        map.overlays.filterIsInstance<LookupOverlay>().singleOrNull()?.draw(object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) { count++ }
        }, map.projection)
        return count
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @After
    fun tearDown() {
        ZouLuShangDatabase.instance?.close()
        ZouLuShangDatabase.instance = null
    }

    @Test
    fun tilesDrawnMapFittedAndLocationFollowsThePermission() {
        System.setProperty("zoulushang.offlineTiles", "true")
        runBlocking {
            val db = ZouLuShangDatabase.Companion.getInstance(app)
            val outline = """{"type":"Polygon","coordinates":[[[13.0,52.3],[13.8,52.3],[13.8,52.7],[13.0,52.3]]]}"""
            val id = db.cityBoundaryDao().insert(CityBoundary(0L, 1L, "Berlin", outline, 52.3, 52.7, 13.0, 13.8))
            // Columns 17600..17601 and rows 10745..10746 at zoom 15, plus a live tile at
            // 17601/10745, make three squares.
            db.historyDao().insertAll(listOf(VisitedTile(id, tile(17600, 10745), 3), VisitedTile(id, tile(17601, 10746), 1)))
            db.liveTileDao().insertAll(listOf(LiveTile(id, tile(17601, 10745), 2)))
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        var map: MapView? = null
        // Loading happens off the main thread, so the loop retries up to 100 times, idling the
        // looper and sleeping 50 ms, until three squares are drawn.
        for (i in 0 until 100) {
            idle()
            map = findMap(activity.get().window.decorView)
            if (map != null && squares(map) == 3) break
            Thread.sleep(50)
        }
        idle()
        assertEquals(3, squares(map!!))
        // the tiles span x 17600..17601 and y 10745..10746 at zoom 15
        val n = 32768.0
        val center = map.mapCenter
        // With n = 32768, column 17600 starts at 17600 / n × 360 − 180 ≈ 13.359° and column 17602
        // at ≈ 13.381°, so the centre longitude must lie between them.
        assertTrue(center.longitude > 17600 / n * 360 - 180 && center.longitude < 17602 / n * 360 - 180)
        // The centre latitude must lie below the north edge of row 10745 and above the north edge
        // of row 10747.
        assertTrue(center.latitude < Math.toDegrees(Math.atan(Math.sinh(Math.PI - 10745 * 2 * Math.PI / n))))
        assertTrue(center.latitude > Math.toDegrees(Math.atan(Math.sinh(Math.PI - 10747 * 2 * Math.PI / n))))
        val location = map.overlays.filterIsInstance<MyLocationNewOverlay>().single()
        assertTrue(location.isMyLocationEnabled)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Pause and resume after the permission is revoked make the overlay check it again, and it
        // must end disabled.
        activity.pause().resume()
        idle()
        assertFalse(location.isMyLocationEnabled)
    }
}
