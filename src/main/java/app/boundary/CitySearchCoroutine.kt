/*
 * Searches cities for queries of two or more characters after a 400 ms pause and publishes results
 * or an error. Shorter queries clear results at once. The pause debounces only when each new query
 * cancels the previous job.
 */
package app.boundary

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Runs debounced city search as a cancellable coroutine.
 */
internal class CitySearchCoroutine(
    private val query: String,
    private val viewModel: CityViewModel
) {
    suspend operator fun invoke() {
        val state = viewModel.mutableState
        // E.g. "a" clears results and stops; "ab" goes on to search.
        if (query.length < 2) {
            state.update { current -> current.copy(searchResults = emptyList(), isSearching = false) }
            return
        }
        // isSearching stays true through the delay as well as the query.
        state.update { current -> current.copy(isSearching = true) }
        delay(400)
        runCatching {
            withContext(Dispatchers.IO) {
                viewModel.repository.searchCities(query)
            }
        }.onSuccess { results ->
            state.update { current -> current.copy(searchResults = results, isSearching = false) }
        }.onFailure { error ->
            // A newer query cancelled this search: it ends with no error.
            currentCoroutineContext().ensureActive()
            state.update { current ->
                current.copy(
                    errorMessage = error.message ?: "City search failed",
                    isSearching = false
                )
            }
        }
    }
}
