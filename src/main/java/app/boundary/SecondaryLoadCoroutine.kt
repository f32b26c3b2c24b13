/*
 * Copies every value of the repository's pending import URI flow into the view-model state.
 */
package app.boundary

import kotlinx.coroutines.flow.update

class SecondaryLoadCoroutine(private val viewModel: CityViewModel) {
    
    suspend operator fun invoke() {
        viewModel.repository.pendingImportUri.collect { uri ->
            viewModel.mutableState.update { it.copy(pendingImportUri = uri) }
        }
    }
}
