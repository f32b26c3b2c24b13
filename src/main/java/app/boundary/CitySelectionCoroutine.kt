package app.boundary

/**
 * Loads the page data for the given city, clearing previous results.
 */
internal class CitySelectionCoroutine(
    private val viewModel: CityViewModel,
    private val cityId: Long?
) {
    suspend operator fun invoke() {
        // A newly selected city starts from empty results; cityId may be null.
        viewModel.loadPageData(cityId = cityId, clearResults = true)
    }
}
