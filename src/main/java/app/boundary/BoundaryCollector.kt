package app.boundary

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

class BoundaryCollector(
    private val state: State<PlayerState>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: CityViewModel,
) {

    suspend operator fun invoke() {
        val message = state.value.errorMessage ?: return
        // showSnackbar suspends until the snackbar is dismissed, so the message stays in the state
        // while it is visible.
        snackbarHostState.showSnackbar(message)
        // The message has been shown, so it is cleared from the state.
        viewModel.mutableState.update { it.copy(errorMessage = null) }
    }
}
