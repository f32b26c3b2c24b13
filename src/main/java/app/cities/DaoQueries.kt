package app.cities

/**
 * What Kotlin calls on the DAO classes; each DAO class implements its interface in Java, through
 * the BoundaryQuery, InsertAdapter or LiveTileUpsert that holds the SQL.
 */
interface CityBoundaryQueries {
    suspend fun findAll(): List<CityBoundary>
    suspend fun findById(id: Long): CityBoundary?
    suspend fun findByOsmPlaceId(osmPlaceId: Long): CityBoundary?
    suspend fun insert(city: CityBoundary): Long
}

interface VisitedTileQueries {
    suspend fun findByCity(cityId: Long): List<VisitedTile>
    suspend fun insertAll(tiles: List<VisitedTile>)
    suspend fun deleteByCity(cityId: Long)
}

interface LiveTileQueries {
    suspend fun findByCity(cityId: Long): List<LiveTile>
    suspend fun insertAll(tiles: List<LiveTile>)
    suspend fun deleteByCity(cityId: Long)
    suspend fun updateTimedSync(cityId: Long, tileKey: Long)
}

interface LiveLocationSampleQueries {
    suspend fun appendSyncLocation(sample: LiveLocationSample): Long
    suspend fun findByCity(cityId: Long): List<LiveLocationSample>
}

interface ImportedLocationPointQueries {
    suspend fun insertAll(points: List<ImportedLocationPoint>)
    suspend fun findByCity(cityId: Long): List<ImportedLocationPoint>
    suspend fun deleteByCity(cityId: Long)
}
