/*
 * Loads the takeout and live tile lists for one timestamp and the settings' grid zoom, one after
 * the other on the IO dispatcher, then publishes both lists, their counts and the settings in one
 * state update.
 */
package app.boundary

import app.cities.MapSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Reloads city and live-city rows for the given settings and publishes them with their counts.
 */
internal class CityCacheRefreshCoroutine(
    private val viewModel: CityViewModel,
    private val timestamp: Long,
    private val settings: MapSettings
) {
    suspend operator fun invoke() {
        val cities = withContext(Dispatchers.IO) {
            viewModel.repository.loadTiles(timestamp, settings.gridZoom)
        }
        val liveCities = withContext(Dispatchers.IO) {
            viewModel.repository.loadLiveTiles(timestamp, settings.gridZoom)
        }
        viewModel.mutableState.update { state ->
            state.copy(
                takeoutTiles = cities,
                liveTiles = liveCities,
                takeoutTileCount = if (settings.showTakeoutGrid) cities.size else 0,
                liveTileCount = if (settings.showLiveGrid) liveCities.size else 0,
                mapSettings = settings
            )
        }
    }
}
