/*
 * Saves a chosen search result as a new boundary, then selects it, loads its page data and closes
 * the city search, or records an error in the shared view-model state. The insert runs on the IO
 * dispatcher. isSavingBoundary is raised before the insert and lowered again on success and on
 * ordinary failure, so the UI can show progress.
 */
package app.boundary

import com.lanvitor.zoulushang.nominatim.NominatimSearchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class CityBoundarySaveCoroutine(private val viewModel: CityViewModel, private val searchResult: NominatimSearchResult) : suspend (CoroutineScope) -> Unit {
    /**
     * This constructor ignores its continuation argument and builds the same object as the primary
     * one.
     */
    constructor(viewModel: CityViewModel, searchResult: NominatimSearchResult, completion: Continuation<*>?) : this(viewModel, searchResult)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val repository = viewModel.repository
        val setError = viewModel.mutableState
        // Clearing errorMessage here drops any earlier message before the new attempt starts.
        setError.update { it.copy(isSavingBoundary = true, errorMessage = null) }
        // Any exception from the insert becomes an error message instead of propagating, unless this
        // coroutine was cancelled.
        runCatching {
            withContext(Dispatchers.IO) {
                repository.insertBoundary(searchResult)
            }
        }.onSuccess { boundaryId ->
            repository.selectBoundary(boundaryId)
            viewModel.loadPageData(boundaryId)
            viewModel.mutableState.update {
                it.copy(
                    citySearchQuery = "",
                    searchResults = emptyList(),
                    isSavingBoundary = false,
                    showCitySearch = false,
                )
            }
        }.onFailure { e ->
            currentCoroutineContext().ensureActive()
            // ensureActive above rethrows when this coroutine was cancelled, so no error is
            // recorded in that case; otherwise a null exception message falls back to a fixed
            // text.
            setError.update {
                it.copy(isSavingBoundary = false, errorMessage = e.message ?: "Failed to save city boundary")
            }
        }
    }
}
