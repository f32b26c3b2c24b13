package app.boundary

import app.cities.PageRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Observes the live tiles of one boundary together with the map settings and
 * publishes them, with their count when the tile grid is shown, to the state.
 */
class LiveTilesCoroutine(private val viewModel: CityViewModel, private val boundaryId: Long) {

    suspend operator fun invoke() {
        val repository = viewModel.repository
        // Emits again whenever either the tiles or the settings change; each pair is mapped by
        // toLiveTileMap.
        combine(
            repository.database.liveTileDao().observeLiveByBoundary(boundaryId),
            repository.mapSettings,
        ) { tiles, mapSettings -> PageRepository.summarizeTiles(mapSettings.gridZoom, tiles) }
            .collect { liveTiles ->
                val settings = viewModel.mutableState.value.mapSettings
                // The count follows showLiveGrid in the current state settings, not the settings
                // just combined; when it is off, liveTileCount is 0 while liveTiles is still
                // published.
                viewModel.mutableState.update {
                    it.copy(
                        liveTiles = liveTiles,
                        liveTileCount = if (settings.showLiveGrid) liveTiles.size else 0,
                    )
                }
            }
    }
}
