/*
 * Imports location-history JSON through the Import button and a simulated file picker, in two
 * layouts: a top-level array and an object with a locations list. It checks import progress,
 * per-tile counts, the stored points and the pending-import URI kept in DataStore. file() writes a
 * generated file into filesDir and returns its URI. pick() taps Import and answers the picker
 * result, and waitFor() polls the view model while idling Compose between checks. A URI saved as
 * pending before launch is imported at start, while a truncated file sets an error and leaves both
 * that URI and the earlier tiles in place.
 */
package app.cities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.boundary.CityViewModel
import app.importing.ImportProgress
import app.importing.ImportStatus
import com.lanvitor.zoulushang.MainActivity
import com.lanvitor.zoulushang.TestApp
import com.lanvitor.zoulushang.TestApp.waitForText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue

@RunWith(RobolectricTestRunner::class)
class ImportTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = TestApp.reset()

    /** 600 points, 200 in each of three zoom-15 tiles, and one record without a position. */
    private fun file(name: String, objectLayout: Boolean): Uri {
        val records = (0 until 600).map { i ->
            val lat = 46.948 + i % 200 * 1e-6
            // i / 200 gives 0, 1 or 2, so each block of 200 gets its own longitude; at zoom 15
            // these fall in columns 17057, 17062 and 17064.
            val lon = listOf(7.40, 7.45, 7.48)[i / 200]
            // The object layout uses E7 integers and a millisecond string; the array layout uses
            // decimal degrees, a timestamp string and accuracy 12.
            if (objectLayout) """{"latitudeE7":${Math.round(lat * 1e7)},"longitudeE7":${Math.round(lon * 1e7)},"timestampMs":"${1_700_000_000_000 + i}"}"""
            else """{"timestamp":"2024-05-01T10:00:00Z","latitude":$lat,"longitude":$lon,"accuracy":12}"""
        } + """{"timestamp":"2024-05-01T10:00:00Z"}"""
        // The object layout wraps the records in a locations array; the array layout is a bare
        // JSON array.
        val text = if (objectLayout) records.joinToString(",", """{"locations":[""", "]}") else records.joinToString(",", "[", "]")
        return Uri.fromFile(File(app.filesDir, name).apply { writeText(text) })
    }

    private fun viewModel(scenario: ActivityScenario<MainActivity>): CityViewModel {
        lateinit var vm: CityViewModel
        scenario.onActivity { vm = ViewModelProvider(it)[CityViewModel::class.java] }
        return vm
    }

    /** Waits for the state, running the main looper the view model's coroutines resume on. */
    private fun waitFor(check: () -> Boolean) = rule.waitUntil(10_000) { rule.waitForIdle(); check() }

    /** Taps the map screen's Import button and answers the file picker with uri. */
    private fun pick(scenario: ActivityScenario<MainActivity>, uri: Uri) {
        rule.onNodeWithText("Import").performClick()
        scenario.onActivity {
            // Takes the intent the Import button started and checks that it opens the document
            // picker.
            val request = shadowOf(it).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
            // RESULT_OK with the file's URI as data stands in for the user's choice.
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
    }

    @Test
    fun importsBothLayoutsPickedThroughTheImportButton() {
        val cityId = runBlocking { TestApp.city("Bern", 7L) }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitForText("Takeout tiles: 0")
            val vm = viewModel(scenario)
            val seen = ConcurrentLinkedQueue<ImportProgress>()
            // Unconfined collection records each importProgress as it is emitted, so short-lived
            // READING states are seen even when later states replace them before a poll.
            val watch = CoroutineScope(Dispatchers.Unconfined).launch { vm.state.collect { s -> s.importProgress?.let(seen::add) } }
            // Counts add up across imports: the array file leaves 200 per tile, and the object
            // file brings that to 400.
            for ((uri, perTile) in listOf(file("array.json", false) to 200, file("object.json", true) to 400)) {
                seen.clear()
                pick(scenario, uri)
                waitFor { vm.state.value.let { it.importProgress?.status == ImportStatus.DONE && it.takeoutTiles.values.all { n -> n == perTile } } }
                assertTrue(ImportProgress(ImportStatus.READING, 500) in seen)
                // DONE reports 600, one fewer than the 601 records written.
                assertEquals(ImportProgress(ImportStatus.DONE, 600), vm.state.value.importProgress)
                assertEquals(listOf(perTile, perTile, perTile), vm.state.value.takeoutTiles.values.toList())
                rule.waitForText("Takeout tiles: 3")
            }
            watch.cancel()
            // A finished import leaves no pending URI in DataStore.
            assertEquals(null, runBlocking { DataStoreProvider.getDataStore(app).data.first()[PageRepository.pendingImportUriKey] })
            val points = runBlocking { TestApp.db().detailsDao().findByCity(cityId) }
            // 1200 is 600 points from each file; the record without a position adds none.
            assertEquals(1200, points.size)
            assertEquals(ImportedLocationPoint(points[0].id, cityId, 1714557600000, 46.948, 7.40, 12f), points[0])
            // Index 600 is the first point from the object file, which has no accuracy field.
            assertEquals(null, points[600].accuracyMeters)
        }
    }

    @Test
    fun pendingImportRunsOnStartThenABrokenFileShowsItsError() {
        val good = file("array.json", false)
        runBlocking {
            TestApp.city("Bern", 7L)
            // Setting the pending URI before launch makes the activity import it on start.
            DataStoreProvider.getDataStore(app).edit { it.setPendingImportUri(good.toString()) }
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitForText("Takeout tiles: 3")
            val vm = viewModel(scenario)
            waitFor { vm.state.value.pendingImportUri == null }
            // The JSON stops partway through a record, so parsing fails.
            val broken = Uri.fromFile(File(app.filesDir, "broken.json").apply { writeText("""[{"latitude":46.9,"longitude":""") })
            pick(scenario, broken)
            waitFor { vm.state.value.errorMessage != null }
            // Only the first 30 characters of the message are matched on screen.
            rule.waitForText(vm.state.value.errorMessage!!.take(30))
            assertEquals(broken.toString(), vm.state.value.pendingImportUri)
            // After the failure the URI stays pending and the tile count from the first import
            // stays at 3.
            assertEquals(3, vm.state.value.takeoutTileCount)
        }
    }
}
