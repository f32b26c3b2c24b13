package app.cities

import android.location.Location

/** Records the GPS fixes of one live recording ("fill map") for a city. */
class SuspendingWorker(private val repository: PageRepository, private val cityId: Long) {
    suspend fun execute(location: Location) {
        repository.recordLocation(cityId, location.latitude, location.longitude, null)
    }
}
