/*
 * Keeps the selected city, map settings and a pending import URI in DataStore, read back as flows
 * built on IndexedFlow. Boundaries, tile counts, imported points and live samples live in the
 * database. Tile counts are keyed by tileKey and regrouped to the current grid zoom by
 * summarizeTiles. Re-tiling is two steps: prepareMapping counts into pendingVisited and
 * pendingLive, then applyMapping writes them. applyMapping must therefore follow a prepareMapping
 * for the same city and zoom. Live recording status is shared through ImportStatusHolder's flow.
 */
package app.cities

import android.content.Context
import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.boundary.ImportStatusHolder
import app.importing.ImportProgress
import app.refresh.RefreshInfo
import com.lanvitor.zoulushang.data.ZouLuShangDatabase
import com.lanvitor.zoulushang.nominatim.NominatimClient
import com.lanvitor.zoulushang.nominatim.NominatimSearchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/** The app's data: cities, tiles, points and samples in the database, the selection and settings in DataStore. */
class PageRepository(val context: Context, val database: ZouLuShangDatabase) {
    private val dataStore = DataStoreProvider.getDataStore(context)
    private val nominatim = NominatimClient()
    /**
     * distinctUntilChanged drops a settings value equal to the previous one, which DataStore would
     * otherwise send again after edits to other keys.
     */
    val mapSettings: Flow<MapSettings> = preferenceFlow<MapSettings>(0).distinctUntilChanged()
    val selectedBoundaryId: Flow<Long?> = preferenceFlow(1)
    val pendingImportUri: Flow<String?> = preferenceFlow(2)
    val refreshInfo: StateFlow<RefreshInfo> = ImportStatusHolder.flow
    /**
     * Filled by prepareMapping and read by insertTiles and upsertTiles; each prepare replaces
     * them, and they stay in place until the next prepare.
     */
    private var pendingVisited: HashMap<Long, Int> = HashMap()
    private var pendingLive: HashMap<Long, Int> = HashMap()

    /**
     * The cast is unchecked because the element type depends on mode: the caller's T must be
     * MapSettings for 0, Long? for 1 and String? for 2.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> preferenceFlow(mode: Int): Flow<T> = IndexedFlow(dataStore.data, mode) as Flow<T>

    suspend fun selectBoundary(id: Long?) {
        @Suppress("UNCHECKED_CAST")
        dataStore.edit(CityIdSaveAction(id, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun saveSettings(settings: MapSettings) {
        @Suppress("UNCHECKED_CAST")
        dataStore.edit(SettingsSaveAction(settings, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun loadTiles(cityId: Long, gridZoom: Int): HashMap<Long, Int> =
        summarizeTiles(gridZoom, database.historyDao().findByCity(cityId))

    suspend fun loadLiveTiles(cityId: Long, gridZoom: Int): HashMap<Long, Int> =
        summarizeTiles(gridZoom, database.liveTileDao().findByCity(cityId))

    fun searchCities(query: String): List<NominatimSearchResult> = nominatim.search(query)

    /** The result's outline as GeoJSON text, asked of the details service when the search gave none. */
    fun buildQuery(result: NominatimSearchResult): String =
        (result.geoJson ?: nominatim.details(result.placeId).geometry)?.toString()
            ?: throw IllegalStateException("No outline for ${result.displayName}")

    suspend fun insertBoundary(result: NominatimSearchResult): Long = lookupSearchResult(this, result)

    suspend fun importFromUri(cityId: Long, uri: Uri, onProgress: (ImportProgress) -> Unit): Int {
        // The URI is stored before the file is read, so the pending-URI flow already shows it
        // while importJsonCities runs.
        dataStore.edit { it.setPendingImportUri(uri.toString()) }
        return importJsonCities(this, cityId, onProgress, uri)
    }

    /** Stores the records as the city's imported points and counts them into its visited tiles at gridZoom. */
    suspend fun importCities(city: CityBoundary, records: List<ImportRecord>, onProgress: (ImportProgress) -> Unit, gridZoom: Int): Int {
        database.detailsDao().insertAll(records.map {
            ImportedLocationPoint(0L, city.id, it.timestamp, it.latitude, it.longitude, it.accuracyMeters)
        })
        val counts = HashMap<Long, Int>()
        // Counts records per tile: three records in one tile and one elsewhere give two entries, 3
        // and 1, and the method returns 4.
        for (record in records) {
            val key = tileKey(record.latitude, record.longitude, gridZoom)
            counts[key] = (counts[key] ?: 0) + 1
        }
        saveVisitedCounts(city.id, counts, gridZoom)
        return records.size
    }

    /**
     * Merges rather than replaces. Stored tiles are first folded to gridZoom, new counts are added
     * per key, then the city's rows are deleted and the merged map written back. A stored 2 plus a
     * new 3 for one tile gives one row of 5.
     */
    suspend fun saveVisitedCounts(cityId: Long, counts: HashMap<Long, Int>, gridZoom: Int) {
        val dao = database.historyDao()
        val stored = summarizeTiles(gridZoom, dao.findByCity(cityId))
        counts.forEach { (key, count) -> stored[key] = (stored[key] ?: 0) + count }
        dao.deleteByCity(cityId)
        dao.insertAll(stored.map { VisitedTile(cityId, it.key, it.value) })
    }

    /**
     * The same merge as saveVisitedCounts, applied to live tiles.
     */
    suspend fun saveLiveCounts(cityId: Long, counts: HashMap<Long, Int>, gridZoom: Int) {
        val dao = database.liveTileDao()
        val stored = summarizeTiles(gridZoom, dao.findByCity(cityId))
        counts.forEach { (key, count) -> stored[key] = (stored[key] ?: 0) + count }
        dao.deleteByCity(cityId)
        dao.insertAll(stored.map { LiveTile(cityId, it.key, it.value) })
    }

    /**
     * Retries on any Exception: with retries 2 the work runs at most three times and the third
     * failure is rethrown, while retries 0 means a single attempt.
     */
    suspend fun refreshCityCache(cityId: Long, gridZoom: Int, retries: Int, onProgress: (ImportProgress) -> Unit) {
        var attempt = 0
        while (true) {
            try {
                return runMappingProgress(gridZoom, gridZoom, onProgress, this, cityId)
            } catch (e: Exception) {
                if (++attempt > retries) throw e
            }
        }
    }

    /** Counts the city's imported points and live samples into tiles at the new grid zoom. */
    suspend fun prepareMapping(cityId: Long, gridZoom: Int, reset: Boolean, onProgress: (ImportProgress) -> Unit) {
        // Both maps are rebuilt from scratch, so counts from an earlier prepare never leak into
        // this one.
        pendingVisited = HashMap()
        for (point in database.detailsDao().findByCity(cityId)) {
            val key = tileKey(point.latitude, point.longitude, gridZoom)
            pendingVisited[key] = (pendingVisited[key] ?: 0) + 1
        }
        pendingLive = HashMap()
        for (sample in database.liveLocationSampleDao().findByCity(cityId)) {
            val key = tileKey(sample.latitude, sample.longitude, gridZoom)
            pendingLive[key] = (pendingLive[key] ?: 0) + 1
        }
    }

    /** Replaces the city's visited and live tiles with the ones prepareMapping counted. */
    suspend fun applyMapping(cityId: Long, gridZoom: Int, reset: Boolean) {
        // Both writes pass replace true, so old rows are deleted before the merge and the stored
        // counts end up exactly as prepareMapping counted them.
        insertTiles(this, cityId, gridZoom, true)
        upsertTiles(this, cityId, gridZoom, true, null)
    }

    /** Hands each list of live tiles the source emits, counted at gridZoom, to onTiles. */
    suspend fun sync(source: Flow<List<LiveTile>>, tiles: List<LiveTile>?, onTiles: (HashMap<Long, Int>) -> Unit, gridZoom: Int) =
        source.collect { onTiles(summarizeTiles(gridZoom, it)) }

    /** Stores one GPS fix of the city and counts it in its live tile at the grid zoom. */
    suspend fun recordLocation(cityId: Long, latitude: Double, longitude: Double, gridZoom: Int?) {
        // With no zoom given, suspends until DataStore delivers the first settings value.
        val zoom = gridZoom ?: mapSettings.first().gridZoom
        runTimedSync(this, cityId, latitude, longitude, tileKey(latitude, longitude, zoom))
        // Builds a new RefreshInfo with count one higher, so collectors of the shared StateFlow
        // see the change.
        ImportStatusHolder.flow.value.let { ImportStatusHolder.flow.value = it.copy(count = it.count + 1) }
    }

    companion object {
        /**
         * These strings are the stored key names; renaming one leaves values saved under the old
         * name unread.
         */
        @JvmField val cityIdKey = longPreferencesKey("city_id")
        @JvmField val showTakeoutGridKey = booleanPreferencesKey("show_takeout_grid")
        @JvmField val showLiveGridKey = booleanPreferencesKey("show_live_grid")
        @JvmField val gridZoomKey = intPreferencesKey("grid_zoom")
        @JvmField val pendingImportUriKey = stringPreferencesKey("pending_import_uri")

        /** Writes the visited tiles prepareMapping counted; replace drops the city's old ones first. */
        @JvmStatic
        suspend fun insertTiles(repository: PageRepository, cityId: Long, gridZoom: Int, replace: Boolean) {
            if (replace) repository.database.historyDao().deleteByCity(cityId)
            repository.saveVisitedCounts(cityId, repository.pendingVisited, gridZoom)
        }

        /** Writes the live tiles prepareMapping counted, then reports them. */
        @JvmStatic
        suspend fun upsertTiles(repository: PageRepository, cityId: Long, gridZoom: Int, replace: Boolean, onSaved: ((HashMap<Long, Int>) -> Unit)?) {
            if (replace) repository.database.liveTileDao().deleteByCity(cityId)
            repository.saveLiveCounts(cityId, repository.pendingLive, gridZoom)
            // onSaved receives the pending map itself, not the merged counts that were stored.
            onSaved?.invoke(repository.pendingLive)
        }

        /** The tile id at zoom: zoom in the top 6 bits, then x and y in 29 bits each (Web Mercator). */
        @JvmStatic
        fun tileKey(latitude: Double, longitude: Double, zoom: Int): Long {
            // Keys hold x and y in 29 bits each, so zoom must stay at or below 29; the settings
            // slider keeps it within 12 to 18.
            val n = 1 shl zoom
            // Longitude 0 at zoom 1 gives n 2 and x = 180/360 × 2 = 1; coerceIn keeps longitude
            // 180 at n−1 rather than n.
            val x = ((longitude + 180.0) / 360.0 * n).toInt().coerceIn(0, n - 1)
            val latRad = Math.toRadians(latitude)
            // Mercator y grows southward: latitude 0 at zoom 1 gives (1 − ln 1 / π) / 2 × 2 = 1,
            // and out-of-range results are clamped by coerceIn.
            val y = ((1.0 - Math.log(Math.tan(latRad) + 1.0 / Math.cos(latRad)) / Math.PI) / 2.0 * n).toInt().coerceIn(0, n - 1)
            // Example: zoom 1, x 1, y 1 packs to (1 shl 58) or (1 shl 29) or 1.
            return (zoom.toLong() shl 58) or (x.toLong() shl 29) or y.toLong()
        }

        /** Counts per tile at gridZoom: finer tiles are added into the tile that holds them. */
        @JvmStatic
        fun summarizeTiles(gridZoom: Int, tiles: List<Any>): HashMap<Long, Int> {
            val counts = HashMap<Long, Int>()
            for (tile in tiles) {
                val (key, count) = when (tile) {
                    is VisitedTile -> tile.tileKey to tile.pointCount
                    is LiveTile -> tile.tileKey to tile.pointCount
                    else -> continue
                }
                // ushr reads the zoom from the top 6 bits without sign extension.
                val zoom = (key ushr 58).toInt()
                // Only finer tiles are regrouped, by shifting x and y right to their parent tile.
                // For example, a zoom 16 tile with x 1000 moves to x 500 at gridZoom 15. Tiles at
                // or coarser than gridZoom keep their own key.
                val shift = zoom - gridZoom
                val id = if (shift > 0) {
                    (gridZoom.toLong() shl 58) or ((((key shr 29) and 0x1fffffffL) shr shift) shl 29) or ((key and 0x1fffffffL) shr shift)
                } else {
                    key
                }
                // Children that share a parent tile have their counts summed into one entry.
                counts[id] = (counts[id] ?: 0) + count
            }
            return counts
        }
    }
}

/** Keeps the picked file as the pending import; null clears it. */
fun MutablePreferences.setPendingImportUri(uri: String?) {
    // Removing the key instead of storing a placeholder makes the pending-URI flow emit null.
    if (uri == null) remove(PageRepository.pendingImportUriKey) else set(PageRepository.pendingImportUriKey, uri)
}
