/*
 * Saves a city boundary for a Nominatim search result, taking its bounds from geocoding the query
 * that the repository builds, and returns the stored row's id.
 */
package app.cities

import com.lanvitor.zoulushang.nominatim.NominatimSearchResult

suspend fun lookupSearchResult(
    repository: PageRepository,
    result: NominatimSearchResult
): Long {
    val query = repository.buildQuery(result)
    val bounds = geocode(query).bounds
    // A row with the same place id keeps its id, so the insert writes to that row; otherwise 0L is
    // passed.
    val cityId = repository.database.cityBoundaryDao()
        .findByOsmPlaceId(result.placeId)
        ?.id
        ?: 0L
    val city = CityBoundary(
        cityId,
        result.placeId,
        result.displayName,
        query,
        bounds.minLat,
        bounds.maxLat,
        bounds.minLng,
        bounds.maxLng,
    )
    repository.database.cityBoundaryDao().insert(city)
    // The id is read back by place id instead of being taken from insert.
    return repository.database.cityBoundaryDao().findByOsmPlaceId(result.placeId)!!.id
}
