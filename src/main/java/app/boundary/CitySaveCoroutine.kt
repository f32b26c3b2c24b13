/*
 * Saves a settings draft as MapSettings and, when a city is given and autoRefresh is set, rebuilds
 * that city's cache on the IO dispatcher while streaming progress into state. On success it
 * reloads the city's page data without clearing results, then closes the settings dialog and
 * stores the new settings. On failure it clears isSyncing and shows an error; isSyncing is set at
 * the start and cleared in both outcomes.
 */
package app.boundary

import app.cities.MapSettings
import app.cities.SettingsDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Persists the settings draft, optionally refreshes the selected city's cache,
 * then reloads the city's page data.
 */
internal class CitySaveCoroutine(
    private val viewModel: CityViewModel,
    private val draft: SettingsDraft,
    private val cityId: Long?,
    private val autoRefresh: Boolean,
    private val retries: Int
) {
    suspend operator fun invoke() {
        viewModel.mutableState.update { it.copy(errorMessage = null, isSyncing = true) }
        val settings = MapSettings(
            draft.gridZoom,
            draft.showTakeoutGrid,
            draft.showLiveGrid
        )
        // The save and the refresh share one runCatching, so a refresh that throws reports an
        // error even after saveSettings has returned.
        runCatching {
            viewModel.repository.saveSettings(settings)
            if (cityId != null && autoRefresh) {
                // Drops progress left from an earlier refresh before new callbacks arrive.
                viewModel.mutableState.update { it.copy(importProgress = null, isSyncing = true) }
                withContext(Dispatchers.IO) {
                    viewModel.repository.refreshCityCache(
                        cityId = cityId,
                        gridZoom = draft.gridZoom,
                        retries = retries
                    ) { progress ->
                        viewModel.mutableState.update { it.copy(importProgress = progress) }
                    }
                }
            }
        }.onSuccess {
            if (cityId != null) {
                // The dialog, draft and syncing fields are reset only after loadPageData returns.
                viewModel.loadPageData(cityId = cityId, clearResults = false)
            }
            viewModel.mutableState.update {
                it.copy(
                    importProgress = null,
                    settingsDialogVisible = false,
                    mapSettings = settings,
                    settingsDraft = null,
                    isSyncing = false
                )
            }
        }.onFailure { error ->
            currentCoroutineContext().ensureActive()
            // Reached only while still active: runCatching also catches CancellationException,
            // which the check above rethrows, so a cancelled save leaves isSyncing true.
            viewModel.mutableState.update {
                it.copy(
                    isSyncing = false,
                    errorMessage = error.message ?: "Failed to save settings"
                )
            }
        }
    }
}
