package app.cities

import com.lanvitor.zoulushang.nominatim.NominatimSearchResult

suspend fun lookupSearchResult(
    repository: PageRepository,
    result: NominatimSearchResult
): Long {
    val query = repository.buildQuery(result)
    val bounds = geocode(query).bounds
    // An already stored place keeps its id. A new place gets 0L.
    val cityId = repository.appRepository.cityDao()
        .findByOsmPlaceId(result.placeId)
        ?.id
        ?: 0L
    val city = CityBoundary(
        id = cityId,
        osmPlaceId = result.placeId,
        name = result.displayName,
        query = query,
        minLatitude = bounds.minLat,
        maxLatitude = bounds.maxLat,
        minLongitude = bounds.minLng,
        maxLongitude = bounds.maxLng,
    )
    repository.appRepository.cityDao().insert(city)
    // Reads the row back so the caller gets its stored id, not the 0L given for a new place.
    return repository.appRepository.cityDao().findByOsmPlaceId(result.placeId)!!.id
}
