package geo

/** A latitude/longitude box, in degrees. */
data class GeoBounds(
    @JvmField val latNorth: Double,
    @JvmField val lonEast: Double,
    @JvmField val latSouth: Double,
    @JvmField val lonWest: Double,
)
