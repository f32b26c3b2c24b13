package app.boundary

import app.cities.CityBoundary
import kotlinx.coroutines.flow.update

/**
 * Stores the boundary's timestamp in the repository and hides the timestamp picker.
 */
internal class CityTimestampCoroutine(
    private val viewModel: CityViewModel,
    private val clock: CityBoundary
) {
    suspend operator fun invoke() {
        val timestamp = clock.timestamp
        // The picker is hidden only after the update returns; if it throws, the picker stays open.
        viewModel.repository.updateTimestamp(timestamp)
        viewModel.mutableState.update { it.copy(timestampPickerVisible = false) }
    }
}
