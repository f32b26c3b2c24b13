/*
 * Reacts to each map settings change: with a boundary selected it applies the settings to that
 * boundary, otherwise it only stores them in the state.
 */
package app.boundary

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TertiaryLoadCoroutine(private val viewModel: CityViewModel) {
    
    suspend operator fun invoke() {
        viewModel.repository.mapSettings.collect { settings ->
            val state = viewModel.mutableState
            val boundary = state.value.selectedBoundary
            if (boundary != null) {
                // Launched separately so collecting further settings does not wait for
                // applySettings to finish.
                viewModel.viewModelScope.launch {
                    viewModel.applySettings(boundary.id, settings)
                }
            } else {
                state.update { it.copy(mapSettings = settings) }
            }
        }
    }
}
