/*
 * An immutable row of live_tiles: a city id, a tile key and a point count. BoundaryQuery kinds 5
 * and 6 build it and InsertAdapter kind 3 binds it. equals and hashCode cover all three fields.
 */
package app.cities;

import J.i0_2;

public final class LiveTile {
    public final long cityId;
    public final long tileKey;
    /**
     * An int here but a long in SQL; reads narrow the value with a cast.
     */
    public final int pointCount;

    public LiveTile(long cityId, long tileKey, int pointCount) {
        this.cityId = cityId;
        this.tileKey = tileKey;
        this.pointCount = pointCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveTile)) {
            return false;
        }
        LiveTile other = (LiveTile) o;
        if (this.cityId != other.cityId) {
            return false;
        }
        if (tileKey != other.tileKey) {
            return false;
        }
        return pointCount == other.pointCount;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(cityId) * 31;
        int withTile = i0_2.d(tileKey, hash, 31);
        // Computes (hash(cityId) * 31 + fold of tileKey) * 31 + pointCount, following the same
        // pattern as the other entities.
        return Integer.hashCode(pointCount) + withTile;
    }

    @Override
    public final String toString() {
        return "LiveTile(cityId=" + cityId + ", tileKey=" + tileKey + ", pointCount=" + pointCount + ")";
    }
}
