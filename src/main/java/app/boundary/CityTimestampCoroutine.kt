package app.boundary

import app.cities.CityBoundary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Selects the boundary in the repository and closes the city search.
 */
internal class CityTimestampCoroutine(
    private val viewModel: CityViewModel,
    private val clock: CityBoundary
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CityViewModel, clock: CityBoundary, completion: Continuation<*>?) : this(viewModel, clock)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        val timestamp = clock.id
        // The search is closed only after the selection is stored; if it throws, the search stays open.
        viewModel.repository.selectBoundary(timestamp)
        viewModel.mutableState.update { it.copy(showCitySearch = false) }
    }
}
