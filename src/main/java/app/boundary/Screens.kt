/*
 * Four Compose screens read CityViewModel's state and send user actions back through view-model
 * calls. The settings screen edits a draft and saves or closes it. The details screen lists counts
 * and status, and the search screen puts a close row above the shared search content. The map
 * screen offers navigation and import buttons above the city content. Three screens collect the
 * state flow themselves. CityMapScreen takes an already-collected PlayerState and reads
 * LocalPlayerOptions, so it must be composed under AppRoot's provider.
 */
package app.boundary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.progressText

/** The settings overlay: the two grid switches and the grid zoom of the draft, saved or dropped. */
@Composable
fun SettingsOverlayScreen(viewModel: CityViewModel, modifier: Modifier) {
    val state by viewModel.state.collectAsState()
    val saved = state.mapSettings
    // Without a draft, the controls show the saved settings; this fallback is only built for
    // display and is not stored.
    val draft = state.settingsDraft ?: app.cities.SettingsDraft(saved.gridZoom, saved.showTakeoutGrid, saved.showLiveGrid)
    Column(modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text("Settings", style = MaterialTheme.typography.titleLarge)
        SettingsRow("Takeout grid", "Tiles of the imported location history", draft.showTakeoutGrid, ProgressListener(viewModel, 4), true, Modifier, 0)
            .invoke(currentComposer, 0)
        SettingsRow("Live grid", "Tiles of the recorded walks", draft.showLiveGrid, ProgressListener(viewModel, 5), true, Modifier, 0)
            .invoke(currentComposer, 0)
        Text("Grid zoom: ${draft.gridZoom}")
        // The range 12 to 18 with 5 steps gives seven stops, one per whole zoom level, although
        // onValueChange still receives a Float.
        Slider(
            value = draft.gridZoom.toFloat(),
            onValueChange = { ProgressListener(viewModel, 6).invoke(it) },
            valueRange = 12f..18f,
            steps = 5,
        )
        // While a save is syncing, a bar and the import progress text appear, or Saving… before
        // any progress is reported. Save is disabled below, so a second save cannot start
        // meanwhile.
        if (state.isSyncing) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
            val progress = state.importProgress
            Text(if (progress != null) progressText(progress) else "Saving…")
        }
        Row {
            Button(onClick = { viewModel.saveSettings() }, enabled = !state.isSyncing) { Text("Save") }
            TextButton(onClick = { viewModel.setFiltersVisible(false) }) { Text("Close") }
        }
    }
}

/** The selected city's details: its name, the counts and the import and recording status. */
@Composable
fun CityDetailsScreen(viewModel: CityViewModel, modifier: Modifier) {
    val state by viewModel.state.collectAsState()
    Column(modifier.padding(16.dp)) {
        // Without a selection, a fixed label appears; the counts below are shown either way.
        Text(state.selectedBoundary?.displayName ?: "No city selected", style = MaterialTheme.typography.titleLarge)
        Text("Saved cities: ${state.boundaries.size}")
        Text("Takeout tiles: ${state.takeoutTileCount}")
        Text("Live tiles: ${state.liveTileCount}")
        Text("Grid zoom: ${state.mapSettings.gridZoom}")
        val progress = state.importProgress
        Text(if (state.isImporting) "Import: running" else "Import: idle")
        if (progress != null) Text(progressText(progress))
        // Minutes left and the fix count appear only while refreshing.
        Text(if (state.isRefreshing) "Recording: active, ${state.refreshMinutesLeft} min left, ${state.refreshCount} fixes" else "Recording: off")
        TextButton(onClick = { viewModel.setDetailsVisible(false) }) { Text("Close") }
    }
}

/** The city search: the first commit's search body (field, progress, saved cities and results) under a close action. */
@Composable
fun CitySearchScreen(viewModel: CityViewModel, modifier: Modifier) {
    val stateHolder = viewModel.state.collectAsState()
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text("Search city", Modifier.weight(1f).padding(top = 12.dp), style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = { viewModel.setCitySearchVisible(false) }) { Text("Close") }
        }
        // Passes 0 where AppRoot's body passes 1, and zero padding because the Column already
        // places it.
        SearchScreenContent(viewModel, stateHolder, 0).invoke(PaddingValues(0.dp), currentComposer, 0)
    }
}

/** The main screen: actions to the other screens, the import status and the first commit's city content. */
@Composable
fun CityMapScreen(viewModel: CityViewModel, state: PlayerState, modifier: Modifier) {
    Column(modifier) {
        Row {
            TextButton(onClick = { viewModel.setCitySearchVisible(true) }) { Text("Search city") }
            TextButton(onClick = { viewModel.setDetailsVisible(true) }) { Text("Details") }
            TextButton(onClick = { viewModel.setFiltersVisible(true) }) { Text("Settings") }
            val options = LocalPlayerOptions.current
            // Taps are ignored while an import runs, so a second file picker cannot open
            // mid-import.
            TextButton(onClick = { if (!state.isImporting) options.pickImportFile() }) { Text("Import") }
        }
        val progress = state.importProgress
        // Shows progress text only while importing; before the first progress report it reads a
        // plain Importing….
        if (state.isImporting) Text(if (progress != null) "Importing: ${progressText(progress)}" else "Importing…", Modifier.padding(horizontal = 16.dp))
        // The options are read from the composition local again here, so this call also needs the
        // provider above it.
        CityScreenContent(state, viewModel, LocalPlayerOptions.current).invoke(PaddingValues(0.dp), currentComposer, 0)
    }
}
