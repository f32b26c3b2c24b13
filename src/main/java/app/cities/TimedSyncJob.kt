/*
 * Appends a location sample for a city, stamped with the current wall-clock time, then passes
 * teraMs to the city's timed sync update for live tiles.
 */
package app.cities

suspend fun runTimedSync(
    repository: PageRepository,
    cityId: Long,
    latitude: Double,
    longitude: Double,
    teraMs: Long,
) {
    repository.database.liveLocationSampleDao().appendSyncLocation(
        LiveLocationSample(0L, cityId, latitude, longitude, System.currentTimeMillis()),
    )
    repository.database.liveTileDao().updateTimedSync(
        cityId,
        teraMs,
    )
}
