/*
 * Holds the screen state for one city's tile map and keeps it in sync with the repository: the
 * stored boundaries, the selected city, its takeout and live tiles, map settings, import progress,
 * refresh timing and city search. Every change goes through mutableState as a copied PlayerState,
 * either with update or with a compare-and-set retry loop that re-reads the latest value, so
 * concurrent writers never drop each other's fields. loadPageData is the central path: it resolves
 * the selected city, loads tiles, derives map bounds, publishes them, restarts the live-tile job
 * and may trigger an import. The settings dialog works on a separate draft that exists only while
 * the dialog is open, and map filling registers a GPS listener that stopFillMap and onCleared
 * remove.
 */
package app.boundary

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.cities.CityBoundary
import app.cities.MapSettings
import app.cities.PageRepository
import app.cities.SettingsDraft
import app.cities.SuspendingWorker
import app.geo.GeoBounds
import app.geojson.GeoJsonParser
import app.importing.ImportProgress
import app.importing.ImportStatus
import app.refresh.RefreshInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CityViewModel(
    val repository: PageRepository,
    private val context: Context
) : ViewModel() {
    /**
     * Set from outside this class; only importJob is reassigned here, replaced on every
     * loadPageData that finds a city.
     */
    var loadJob: Job? = null
    var importJob: Job? = null
    /**
     * Starts empty and not loading, with default map settings of zoom 15 and both grids shown; the
     * constructor sets loading right after.
     */
    @JvmField
    val mutableState: MutableStateFlow<PlayerState> = MutableStateFlow(
        PlayerState(
            emptyList(), null, HashMap(), HashMap(), 0, 0, null, false, 0, 0, 0, "", emptyList(),
            false, false, null, false, null, null, false, false, false, MapSettings(15, true, true), null, false
        )
    )
    val state: StateFlow<PlayerState> = mutableState.asStateFlow()
    private var searchJob: Job? = null
    private var locationListener: LocationListener? = null
    private val pageSelection = repository.selectedBoundaryId
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    init {
        // The loading overlay shows while the first page loads.
        setLoading(true)
        viewModelScope.launch { loadPageData(null, true) }
            .invokeOnCompletion { setLoading(false) }
        viewModelScope.launch { InitialLoadCoroutine(this@CityViewModel)() }
        viewModelScope.launch { SecondaryLoadCoroutine(this@CityViewModel)() }
        viewModelScope.launch { TertiaryLoadCoroutine(this@CityViewModel)() }
        viewModelScope.launch { StartCollectingCoroutine(this@CityViewModel)() }
        // Mirrors every stored MapSettings emission into the state; the retry loop keeps fields
        // that other coroutines changed between the read and the write.
        viewModelScope.launch {
            repository.mapSettings.collect { settings ->
                while (true) {
                    val current = mutableState.value
                    if (mutableState.compareAndSet(current, current.copy(mapSettings = settings))) {
                        break
                    }
                }
            }
        }
        viewModelScope.launch { repository.refreshInfo.collect { updateRefreshTimer(it) } }
        // Recomputes minutes left once a minute even when refreshInfo emits nothing new, so the
        // countdown keeps moving.
        viewModelScope.launch {
            while (true) {
                delay(60_000L)
                updateRefreshTimer(repository.refreshInfo.first())
            }
        }
    }
    fun startPageLoad(id: Long?) {
        viewModelScope.launch { loadPageData(id, false) }
    }
    /**
     * Does nothing unless the settings dialog has opened a draft. A null argument keeps the
     * draft's value, and zoom is clamped to 12..18, so 20 becomes 18 and 5 becomes 12.
     */
    fun updateSettings(showTakeoutGrid: Boolean? = null, showLiveGrid: Boolean? = null, gridZoom: Int? = null) {
        val draft = mutableState.value.settingsDraft ?: return
        while (true) {
            val current = mutableState.value
            val takeout = showTakeoutGrid ?: draft.showTakeoutGrid
            val live = showLiveGrid ?: draft.showLiveGrid
            val zoom = if (gridZoom != null) gridZoom.coerceIn(12, 18) else draft.gridZoom
            if (mutableState.compareAndSet(current, current.copy(settingsDraft = SettingsDraft(zoom, takeout, live)))) {
                break
            }
        }
    }
    /**
     * With clearResults, tiles, counts, bounds and progress are blanked first, so the old city's
     * results do not show while the new ones load.
     */
    suspend fun loadPageData(cityId: Long?, autoImport: Boolean = false, clearResults: Boolean = false) {
        if (clearResults) {
            mutableState.update { it.copy(takeoutTiles = HashMap(), liveTiles = HashMap(), takeoutTileCount = 0, liveTileCount = 0, bounds = null, importProgress = null) }
        }
        val boundaries = repository.database.cityBoundaryDao().findAll()
        // An explicit id wins over the stored selection; an id that no longer exists falls back to
        // the first boundary, and an empty table leaves nothing selected.
        val requestedId = cityId ?: repository.selectedBoundaryId.first()
        val selected: CityBoundary? = if (requestedId != null) {
            boundaries.firstOrNull { it.id == requestedId } ?: boundaries.firstOrNull()
        } else {
            boundaries.firstOrNull()
        }
        if (selected != null) {
            val current = repository.selectedBoundaryId.first()
            // Writes the selection back only when it changed, avoiding a needless store write and
            // re-emission.
            if (current == null || selected.id != current) {
                repository.selectBoundary(selected.id)
            }
        }
        val gridZoom = repository.mapSettings.first().gridZoom
        // Without a selected city, or when the repository returns null, both tile maps are empty,
        // so the tile count is 0 and no tile bounds are computed.
        val takeoutTiles = (if (selected != null) repository.loadTiles(selected.id, gridZoom) else null) ?: HashMap()
        val liveTiles = (if (selected != null) repository.loadLiveTiles(selected.id, gridZoom) else null) ?: HashMap()
        // Tile ids pack zoom (top 6 bits), x (next 29 bits) and y (low 29 bits); merge the Web Mercator bounds of all tiles
        val tileIds = (takeoutTiles.keys + liveTiles.keys).toList()
        // For zoom 1, x 1, y 0: tileCount is 2, west is 0, east is 180, north is about 85.05 and
        // south is 0; the loop keeps the widest extent over all tiles.
        val tileBounds = if (tileIds.isNotEmpty()) {
            var north = Double.NEGATIVE_INFINITY
            var south = Double.POSITIVE_INFINITY
            var east = Double.NEGATIVE_INFINITY
            var west = Double.POSITIVE_INFINITY
            for (tileId in tileIds) {
                val zoom = (tileId ushr 58).toInt()
                val x = ((tileId shr 29) and 0x1fffffffL).toInt()
                val y = (tileId and 0x1fffffffL).toInt()
                val tileCount = (1 shl zoom).toDouble()
                val tileNorth = Math.toDegrees(Math.atan(Math.sinh(3.141592653589793 - y * 6.283185307179586 / tileCount)))
                val tileSouth = Math.toDegrees(Math.atan(Math.sinh(3.141592653589793 - (y + 1) * 6.283185307179586 / tileCount)))
                val tile = GeoBounds(tileNorth, (x + 1) / tileCount * 360.0 - 180.0, tileSouth, x / tileCount * 360.0 - 180.0)
                north = Math.max(north, tile.latNorth)
                south = Math.min(south, tile.latSouth)
                east = Math.max(east, tile.lonEast)
                west = Math.min(west, tile.lonWest)
            }
            GeoBounds(north, east, south, west)
        } else {
            null
        }
        // Falls back to the boundary's own GeoJSON extent when there are no tiles; a parse failure
        // gives null bounds instead of an error.
        val geoJsonBounds = if (selected != null) {
            runCatching { GeoJsonParser.parse(selected.geoJson).bounds }.getOrNull()
        } else {
            null
        }
        val bounds = tileBounds ?: geoJsonBounds
        while (true) {
            val current = mutableState.value
            if (mutableState.compareAndSet(current, current.copy(boundaries = boundaries, selectedBoundary = selected, takeoutTiles = takeoutTiles, liveTiles = liveTiles, takeoutTileCount = takeoutTiles.size, liveTileCount = liveTiles.size, bounds = bounds))) {
                break
            }
        }
        // Cancels the previous live-tile job before starting one for this city, so only the latest
        // load keeps one running.
        if (selected != null) {
            importJob?.cancel()
            importJob = viewModelScope.launch { LiveTilesCoroutine(this@CityViewModel, selected.id)() }
        }
        // Imports automatically only on request, when the city has no takeout tiles yet and no
        // import is running.
        if (autoImport && selected != null && takeoutTiles.size == 0 && !mutableState.value.isImporting) {
            resolveImportUri(selected.id)
        }
    }
    private suspend fun resolveImportUri(id: Long) {
        // Returns quietly when no import URI is pending.
        val uriString = repository.pendingImportUri.first() ?: return
        importFromUri(id, Uri.parse(uriString))
    }
    /**
     * Clears old progress and errors and marks the import running before the repository call,
     * which reports progress through the callback below.
     */
    suspend fun importFromUri(id: Long, uri: Uri) {
        while (true) {
            val current = mutableState.value
            if (mutableState.compareAndSet(current, current.copy(importProgress = null, isImporting = true, errorMessage = null))) {
                break
            }
        }
        val result = runCatching {
            repository.importFromUri(id, uri) { progress: ImportProgress ->
                while (true) {
                    val current = mutableState.value
                    if (mutableState.compareAndSet(current, current.copy(importProgress = progress))) {
                        break
                    }
                }
            }
        }
        // After success the page is reloaded, so new tiles and bounds appear, before the DONE
        // status with the imported count is shown.
        result.onSuccess { count ->
            RefreshCoroutine(this)()
            loadPageData(id, false)
            while (true) {
                val current = mutableState.value
                if (mutableState.compareAndSet(current, current.copy(importProgress = ImportProgress(ImportStatus.DONE, importedCount = count), isImporting = false))) {
                    break
                }
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // runCatching also catches cancellation; this rethrows it when the coroutine was
            // cancelled, so a cancelled import ends without an error message.
            currentCoroutineContext().ensureActive()
            while (true) {
                val current = mutableState.value
                // Uses the exception's message, or the fixed text when it has none.
                val message = error.message ?: "Import failed"
                if (mutableState.compareAndSet(current, current.copy(isImporting = false, errorMessage = message))) {
                    break
                }
            }
        }
    }
    /**
     * Each change of the loading flag also clears the search query and results.
     */
    fun setLoading(loading: Boolean) {
        while (true) {
            val current = mutableState.value
            if (mutableState.compareAndSet(current, current.copy(citySearchQuery = "", searchResults = emptyList(), isLoading = loading))) {
                break
            }
        }
    }
    /**
     * Starting or stopping a sync clears any earlier import progress and error message.
     */
    fun setSyncing(syncing: Boolean) {
        while (true) {
            val current = mutableState.value
            if (mutableState.compareAndSet(current, current.copy(importProgress = null, errorMessage = null, isSyncing = syncing))) {
                break
            }
        }
    }
    /**
     * Opening copies the current map settings into a fresh draft; closing drops the draft, which
     * makes updateSettings and saveSettings do nothing until the dialog opens again.
     */
    fun setFiltersVisible(visible: Boolean) {
        if (visible) {
            val settings = mutableState.value.mapSettings
            while (true) {
                val current = mutableState.value
                val showLiveGrid = settings.showLiveGrid
                val gridZoom = settings.gridZoom
                val showTakeoutGrid = settings.showTakeoutGrid
                if (mutableState.compareAndSet(current, current.copy(settingsDialogVisible = true, settingsDraft = SettingsDraft(gridZoom, showTakeoutGrid, showLiveGrid)))) {
                    break
                }
            }
        } else {
            while (true) {
                val current = mutableState.value
                if (mutableState.compareAndSet(current, current.copy(settingsDialogVisible = false, settingsDraft = null))) {
                    break
                }
            }
        }
    }
    fun onImportProgress(progress: ImportProgress) {
        ProgressListener(this, 0).invoke(progress)
    }
    suspend fun applySettings(cityId: Long, settings: MapSettings) {
        CityCacheRefreshCoroutine(this, cityId, settings)()
    }
    /**
     * The query shows immediately in the state, before the search runs.
     */
    fun updateCitySearchQuery(query: String) {
        mutableState.update { it.copy(citySearchQuery = query) }
        // A new query replaces the running search, so the search's wait debounces typing.
        searchJob?.cancel()
        searchJob = viewModelScope.launch { CitySearchCoroutine(query, this@CityViewModel)() }
    }
    fun setCitySearchVisible(visible: Boolean) {
        mutableState.update { it.copy(showCitySearch = visible, citySearchQuery = "", searchResults = emptyList()) }
    }
    fun setDetailsVisible(visible: Boolean) {
        mutableState.update { it.copy(showDetails = visible) }
    }
    /**
     * Saves the draft for the selected city; without an open draft nothing is launched.
     */
    fun saveSettings() {
        val draft = mutableState.value.settingsDraft ?: return
        viewModelScope.launch { CitySaveCoroutine(this@CityViewModel, draft, mutableState.value.selectedBoundary?.id, true, 0)() }
    }
    @SuppressLint("MissingPermission")
    fun startFillMap() {
        // Needs a selected city and a granted fine-location permission; otherwise it returns
        // without changing anything.
        val city = mutableState.value.selectedBoundary ?: return
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        // Removes any earlier listener first, so only one listener is registered at a time.
        stopFillMap()
        val worker = SuspendingWorker(repository, city.id)
        // Each GPS fix is handed to the worker in its own coroutine in viewModelScope, so pending
        // work ends when the model is cleared.
        val listener = LocationListener { location -> viewModelScope.launch { worker.execute(location) } }
        locationListener = listener
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
        ImportStatusHolder.flow.value = RefreshInfo(active = true)
    }
    fun stopFillMap() {
        locationListener?.let { (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(it) }
        locationListener = null
        // Copies the current value so only the active flag changes and the other refresh fields
        // stay.
        ImportStatusHolder.flow.value = ImportStatusHolder.flow.value.copy(active = false)
    }
    /**
     * Unregisters the GPS listener when the model is destroyed, so the location service stops
     * calling into it.
     */
    override fun onCleared() = stopFillMap()
    /**
     * Derives whole minutes left from the end time: 150000 ms left gives 2, a past end time gives
     * 0, and no end time gives 0.
     */
    fun updateRefreshTimer(info: RefreshInfo) {
        val endTime = info.endTime
        val minutesLeft = if (endTime != null) {
            val remaining = endTime - System.currentTimeMillis()
            ((if (remaining < 0L) 0L else remaining) / 60000L).toInt()
        } else {
            0
        }
        while (true) {
            val current = mutableState.value
            if (mutableState.compareAndSet(current, current.copy(isRefreshing = info.active, refreshMinutesLeft = minutesLeft, refreshCount = info.count))) {
                break
            }
        }
    }
    /**
     * Static entry point that forwards the three optional values to the instance method.
     */
    companion object {
        @JvmStatic
        fun updateSettings(viewModel: CityViewModel, showTakeoutGrid: Boolean?, showLiveGrid: Boolean?, gridZoom: Int?, mask: Int) =
            viewModel.updateSettings(showTakeoutGrid, showLiveGrid, gridZoom)
    }

    /**
     * Ignores the requested class and always builds a CityViewModel, so it is meant only for that
     * type.
     */
    class Factory(private val repository: PageRepository, private val context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CityViewModel(repository, context) as T
    }
}
