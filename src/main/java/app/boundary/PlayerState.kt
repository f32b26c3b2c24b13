/*
 * Holds the whole UI state as one immutable value that the screens read; a change means building a
 * new instance. The companion's copy lets Java callers replace any subset of fields in one call by
 * passing a bit mask instead of named arguments. showDetails has a default and no mask bit, so
 * copy always carries it over unchanged from the old state.
 */
package app.boundary

import app.cities.CityBoundary
import app.cities.MapSettings
import app.cities.SettingsDraft
import app.importing.ImportProgress
import com.lanvitor.zoulushang.nominatim.NominatimSearchResult
import geo.GeoBounds

/** Everything the screens show; CityViewModel holds the one instance in its mutableState. */
data class PlayerState(
    @JvmField val boundaries: List<CityBoundary>,
    @JvmField val selectedBoundary: CityBoundary?,
    @JvmField val takeoutTiles: HashMap<Long, Int>,
    @JvmField val liveTiles: HashMap<Long, Int>,
    @JvmField val takeoutTileCount: Int,
    @JvmField val liveTileCount: Int,
    @JvmField val bounds: GeoBounds?,
    @JvmField val isRefreshing: Boolean,
    @JvmField val refreshMinutesLeft: Int,
    @JvmField val refreshCount: Int,
    @JvmField val mapOverlay: Int,
    @JvmField val citySearchQuery: String,
    @JvmField val searchResults: List<NominatimSearchResult>,
    @JvmField val isSearching: Boolean,
    @JvmField val isSavingBoundary: Boolean,
    @JvmField val importProgress: ImportProgress?,
    @JvmField val isImporting: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val pendingImportUri: String?,
    @JvmField val isLoading: Boolean,
    @JvmField val isSyncing: Boolean,
    @JvmField val settingsDialogVisible: Boolean,
    @JvmField val mapSettings: MapSettings,
    @JvmField val settingsDraft: SettingsDraft?,
    @JvmField val showCitySearch: Boolean,
    @JvmField val showDetails: Boolean = false,
) {
    companion object {
        /** Java's form of copy: a set bit i of mask keeps field i, a clear bit takes argument i. */
        @JvmStatic
        fun copy(
            state: PlayerState, boundaries: List<CityBoundary>?, selectedBoundary: CityBoundary?,
            takeoutTiles: HashMap<Long, Int>?, liveTiles: HashMap<Long, Int>?, takeoutTileCount: Int,
            liveTileCount: Int, bounds: GeoBounds?, isRefreshing: Boolean, refreshMinutesLeft: Int,
            refreshCount: Int, mapOverlay: Int, citySearchQuery: String?, searchResults: List<NominatimSearchResult>?,
            isSearching: Boolean, isSavingBoundary: Boolean, importProgress: ImportProgress?, isImporting: Boolean,
            errorMessage: String?, pendingImportUri: String?, isLoading: Boolean, isSyncing: Boolean,
            settingsDialogVisible: Boolean, mapSettings: MapSettings?, settingsDraft: SettingsDraft?,
            showCitySearch: Boolean, mask: Int,
        ): PlayerState {
            // A set bit keeps the current value. Example: mask 0b101 keeps boundaries (bit 0) and
            // takeoutTiles (bit 2) and takes every other field from the arguments. A caller
            // changing only errorMessage passes bits 0 to 24 all set except bit 17.
            fun <T> pick(bit: Int, value: T, current: T): T = if (mask and (1 shl bit) != 0) current else value
            // Non-null fields are unwrapped with !!. If a clear bit selects a null argument for
            // boundaries, either tile map, the query, the results or mapSettings, building throws
            // NullPointerException.
            return PlayerState(
                pick(0, boundaries, state.boundaries)!!, pick(1, selectedBoundary, state.selectedBoundary),
                pick(2, takeoutTiles, state.takeoutTiles)!!, pick(3, liveTiles, state.liveTiles)!!,
                pick(4, takeoutTileCount, state.takeoutTileCount), pick(5, liveTileCount, state.liveTileCount),
                pick(6, bounds, state.bounds), pick(7, isRefreshing, state.isRefreshing),
                pick(8, refreshMinutesLeft, state.refreshMinutesLeft), pick(9, refreshCount, state.refreshCount),
                pick(10, mapOverlay, state.mapOverlay), pick(11, citySearchQuery, state.citySearchQuery)!!,
                pick(12, searchResults, state.searchResults)!!, pick(13, isSearching, state.isSearching),
                pick(14, isSavingBoundary, state.isSavingBoundary), pick(15, importProgress, state.importProgress),
                pick(16, isImporting, state.isImporting), pick(17, errorMessage, state.errorMessage),
                pick(18, pendingImportUri, state.pendingImportUri), pick(19, isLoading, state.isLoading),
                pick(20, isSyncing, state.isSyncing), pick(21, settingsDialogVisible, state.settingsDialogVisible),
                pick(22, mapSettings, state.mapSettings)!!, pick(23, settingsDraft, state.settingsDraft),
                pick(24, showCitySearch, state.showCitySearch), state.showDetails,
            )
        }
    }
}
