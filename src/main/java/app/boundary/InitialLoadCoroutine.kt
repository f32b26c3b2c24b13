/*
 * Reloads page data each time the repository's selected boundary id emits, until cancelled.
 */
package app.boundary

class InitialLoadCoroutine(private val viewModel: CityViewModel) {

    suspend operator fun invoke() {
        viewModel.repository.selectedBoundaryId.collect { boundaryId ->
            viewModel.loadPageData(boundaryId)
        }
    }
}
