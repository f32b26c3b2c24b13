/*
 * Checks that PageRepository keeps the selected city, the map settings and the pending import URI
 * in DataStore, so a new repository on the same store reads them back. It also checks that
 * clearing the values with null persists. restart() builds a fresh repository, while the DataStore
 * from DataStoreProvider stays shared. A second test checks that selecting a city does not make
 * mapSettings emit again.
 */
package app.cities

import androidx.datastore.preferences.core.edit
import com.lanvitor.zoulushang.TestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private val context = RuntimeEnvironment.getApplication()

    // a restart: a new repository on the same store
    private fun restart() = PageRepository(context, TestApp.db())

    @After
    fun tearDown() = TestApp.reset()

    @Test
    fun selectionSettingsAndPendingImportComeBackAfterARestart() = runBlocking {
        val repository = restart()
        // With nothing saved, the defaults are zoom 15 with both flags true, and no selected city.
        assertEquals(MapSettings(15, true, true), repository.mapSettings.first())
        assertNull(repository.selectedBoundaryId.first())
        repository.selectBoundary(7L)
        repository.saveSettings(MapSettings(13, false, true))
        DataStoreProvider.getDataStore(context).edit { it.setPendingImportUri("content://files/history.json") }
        restart().let {
            assertEquals(7L, it.selectedBoundaryId.first())
            assertEquals(MapSettings(13, false, true), it.mapSettings.first())
            assertEquals("content://files/history.json", it.pendingImportUri.first())
        }
        repository.selectBoundary(null)
        DataStoreProvider.getDataStore(context).edit { it.setPendingImportUri(null) }
        // Selection and URI now read null, while the saved settings remain.
        restart().let {
            assertNull(it.selectedBoundaryId.first())
            assertNull(it.pendingImportUri.first())
            assertEquals(MapSettings(13, false, true), it.mapSettings.first())
        }
    }

    // A stale settings emission would reload the old city's tiles over the newly picked one.
    @Test
    fun pickingACityDoesNotEmitTheSettingsAgain() = runBlocking {
        val repository = restart()
        val seen = mutableListOf<MapSettings>()
        // Unconfined collection adds each emission at once; the delay loops below wait for the
        // first and then the second value.
        val job = launch(Dispatchers.Unconfined) { repository.mapSettings.collect { seen += it } }
        while (seen.isEmpty()) delay(10)
        repository.selectBoundary(3L)
        repository.saveSettings(MapSettings(13, true, true))
        while (seen.size < 2) delay(10)
        job.cancel()
        // Exactly two values: the default and the saved settings, with nothing added by
        // selectBoundary in between.
        assertEquals(listOf(MapSettings(15, true, true), MapSettings(13, true, true)), seen)
    }
}
