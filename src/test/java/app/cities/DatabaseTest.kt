/*
 * Exercises the Room database directly: the tables in a new file and reopening it, conflict
 * handling on inserts, upsert counting for live tiles, a nullable accuracy value, Flow re-emission
 * after a write, and a failed open after a table is altered outside Room. close() both closes the
 * database and clears ZouLuShangDatabase.instance, so the next open() does not find the closed
 * database there. tearDown also deletes the file, so no test sees another test's rows.
 */
package app.cities

import android.database.sqlite.SQLiteDatabase
import com.lanvitor.zoulushang.data.ZouLuShangDatabase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val file = context.getDatabasePath("zoulushang.db")

    private fun open() = ZouLuShangDatabase.Companion.getInstance(context)

    private fun close() {
        ZouLuShangDatabase.instance?.close()
        ZouLuShangDatabase.instance = null
    }

    /**
     * Builds a city whose place id is 42 and whose outline is an empty JSON object; the id is
     * passed in so that it can be 0 for an insert or a known id for comparisons.
     */
    private fun city(id: Long, name: String = "Hangzhou") = CityBoundary(id, 42L, name, "{}", 30.0, 30.5, 120.0, 120.5)

    @After
    fun tearDown() {
        close()
        context.deleteDatabase(file.name)
    }

    @Test
    fun newFileGetsTheFiveTablesAndOpensAgain() = runBlocking {
        val id = open().cityBoundaryDao().insert(city(0L))
        close()
        // Room is closed first, then the file is read with plain SQLite, read-only, to list its
        // tables from sqlite_master.
        val tables = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
            }
        }
        // containsAll, since sqlite_master also lists tables that Room and Android add for
        // themselves.
        assertTrue(tables.containsAll(listOf("city_boundaries", "visited_tiles", "live_tiles", "live_location_samples", "imported_location_points")))
        // Reopening the file through Room returns exactly the stored row.
        assertEquals(listOf(city(id)), open().cityBoundaryDao().findAll())
    }

    @Test
    fun conflictPolicies() = runBlocking {
        val db = open()
        val id = db.cityBoundaryDao().insert(city(0L))
        val again = db.cityBoundaryDao().findByOsmPlaceId(42L)!!.id
        // Inserting with an existing id replaces the row: one city remains, with the new name.
        db.cityBoundaryDao().insert(city(again, "Hangzhou City"))
        assertEquals(listOf("Hangzhou City"), db.cityBoundaryDao().findAll().map { it.displayName })
        assertEquals(id, db.cityBoundaryDao().findById(id)!!.id)
        assertNull(db.cityBoundaryDao().findById(id + 1))
        db.historyDao().insertAll(listOf(VisitedTile(id, 7L, 3)))
        // A second insert for tile 7 keeps the stored count of 3, not 9, while the new tile 8 is
        // added, so existing history rows are left alone.
        db.historyDao().insertAll(listOf(VisitedTile(id, 7L, 9), VisitedTile(id, 8L, 1)))
        assertEquals(setOf(VisitedTile(id, 7L, 3), VisitedTile(id, 8L, 1)), db.historyDao().findByCity(id).toSet())
        db.historyDao().deleteByCity(id)
        assertEquals(emptyList<VisitedTile>(), db.historyDao().findByCity(id))
    }

    @Test
    fun upsertCountsAndNullAccuracy() = runBlocking {
        val db = open()
        // The first call creates the row with count 1; the second call raises it to 2.
        db.liveTileDao().updateTimedSync(1L, 5L)
        assertEquals(listOf(LiveTile(1L, 5L, 1)), db.liveTileDao().findByCity(1L))
        db.liveTileDao().updateTimedSync(1L, 5L)
        assertEquals(listOf(LiveTile(1L, 5L, 2)), db.liveTileDao().findByCity(1L))
        db.detailsDao().insertAll(listOf(ImportedLocationPoint(0L, 1L, 1000L, 30.1, 120.1, null), ImportedLocationPoint(0L, 1L, 2000L, 30.2, 120.2, 5f)))
        // A null accuracy is stored and read back as null, next to a set value.
        assertEquals(listOf(null, 5f), db.detailsDao().findByCity(1L).map { it.accuracyMeters })
        // appendSyncLocation returns the generated id, and the stored row carries that id.
        val sampleId = db.liveLocationSampleDao().appendSyncLocation(LiveLocationSample(0L, 1L, 30.1, 120.1, 3000L))
        assertEquals(listOf(LiveLocationSample(sampleId, 1L, 30.1, 120.1, 3000L)), db.liveLocationSampleDao().findByCity(1L))
    }

    @Test
    fun observeLiveByBoundaryEmitsAgainAfterAnUpsert() = runBlocking {
        val db = open()
        // The channel is unbounded, so the collector's send never suspends while the test is
        // between receives.
        val seen = Channel<List<LiveTile>>(Channel.UNLIMITED)
        val job = launch { db.liveTileDao().observeLiveByBoundary(1L).collect { seen.send(it) } }
        // The Flow first emits the current contents, which are empty here.
        assertEquals(emptyList<LiveTile>(), withTimeout(10_000) { seen.receive() })
        db.liveTileDao().updateTimedSync(1L, 5L)
        assertEquals(listOf(LiveTile(1L, 5L, 1)), withTimeout(10_000) { seen.receive() })
        // runBlocking waits for its children, and the collect never ends by itself, so without
        // this cancel the test would hang.
        job.cancel()
    }

    @Test
    fun tableAlteredBehindRoomsBackFailsTheOpen() {
        runBlocking { open().cityBoundaryDao().findAll() }
        close()
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.execSQL("ALTER TABLE live_tiles ADD COLUMN extra INTEGER")
            // The file's user version is set directly, after the table change, without any
            // migration.
            db.version = 4
        }
        val error = assertThrows(IllegalStateException::class.java) { runBlocking { open().cityBoundaryDao().findAll() } }
        // The actual message is passed as the assertion text, so a failure shows what Room
        // reported about live_tiles.
        assertTrue(error.message!!, error.message!!.contains("live_tiles(com.lanvitor.zoulushang.data.LiveTile).\n Expected:"))
    }
}
