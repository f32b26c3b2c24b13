/*
 * Drives the main activity under Robolectric to check that live location fixes are stored only
 * while fine-location permission is granted and recording is active. fix() pushes a simulated GPS
 * fix through the shadowed LocationManager and waits for Compose to settle, and samples() counts
 * the city's stored samples straight from the database. The single test runs in a set order: it
 * denies permission and shows that Record does nothing, then grants through the activity's own
 * request and starts via Fill map, feeds three fixes, and finally stops and shows that a later fix
 * is ignored.
 */
package app.boundary

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.lanvitor.zoulushang.MainActivity
import com.lanvitor.zoulushang.TestApp
import com.lanvitor.zoulushang.TestApp.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FillMapTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the application's LocationManager; simulateLocation on it reaches every listener
     * the app registered there.
     */
    private val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    @After
    fun tearDown() = TestApp.reset()

    private fun fix(latitude: Double, longitude: Double) {
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.time = System.currentTimeMillis()
        })
        // Lets the recorder and the UI handle the fix before the caller asserts on counts or text.
        rule.waitForIdle()
    }

    /**
     * The DAO call suspends, so it is run blocking; only the number of samples for the city is
     * returned.
     */
    private fun samples(cityId: Long) = runBlocking { TestApp.db().liveLocationSampleDao().findByCity(cityId).size }

    @Test
    fun recordsFixesOnlyWithPermissionWhileActive() {
        val cityId = runBlocking { TestApp.city("Bern", 7L) }
        // Permission is denied before launch so the first screen shows the permission hint.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitForText("Location permission is needed to fill the map while walking")
            rule.onNodeWithText("Record").performClick()
            fix(46.95, 7.40)
            rule.onNodeWithText("Recording: off").assertExists()
            // With no permission, tapping Record left recording off and the fix above stored
            // nothing.
            assertEquals(0, samples(cityId))

            // the floating button asked for the permission instead; the user grants it
            scenario.onActivity {
                // The shadow only records the permission request and shows no dialog, so the test
                // reads the request back and answers it itself.
                val request = shadowOf(it).lastRequestedPermission
                assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                // The result is delivered with the request's own code, so the activity treats it
                // as the answer to its request.
                it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            }
            rule.onNodeWithText("Fill map").performClick()
            rule.waitForText("Recording: active")
            rule.onNodeWithText("Location permission", substring = true).assertDoesNotExist()
            // at zoom 15 the first two fixes share a tile, the third is five tiles east
            fix(46.95, 7.40)
            // At zoom 15 longitude 7.40 maps to column (187.40 / 360 × 32768) ≈ 17057.6, so 17057;
            // 7.4001 stays in 17057, and 7.45 gives ≈ 17062.1, so 17062.
            fix(46.9501, 7.4001)
            fix(46.95, 7.45)
            rule.waitForText("Live tiles: 2")
            rule.waitForText("Fixes: 3")
            // nothing gives an end time, so no minutes show; the status stays clear of the stats bar
            rule.onNodeWithText("Minutes left", substring = true).assertDoesNotExist()
            val status = rule.onNodeWithText("Recording: active").fetchSemanticsNode().boundsInRoot
            // The status text and the stats line must not share screen space.
            assertFalse(status.overlaps(rule.onNodeWithText("Live tiles: 2").fetchSemanticsNode().boundsInRoot))
            assertEquals(3, samples(cityId))

            rule.onNodeWithText("Stop").performClick()
            rule.waitForText("Recording: off")
            fix(46.96, 7.48)
            // After Stop the new fix adds no sample, and the tile count stays at 2.
            assertEquals(3, samples(cityId))
            rule.onNodeWithText("Live tiles: 2").assertExists()
        }
    }
}
