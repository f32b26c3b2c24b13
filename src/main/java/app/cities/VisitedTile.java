/*
 * Immutable value for one visited tile, made up of a city id, a tile key and a point count, with
 * value equality over all three fields.
 */
package app.cities;

import J.i0_2;

public final class VisitedTile {
    public final long cityId;

    public final long tileKey;

    public final int pointCount;

    public VisitedTile(long cityId, long tileKey, int pointCount) {
        this.cityId = cityId;
        this.tileKey = tileKey;
        this.pointCount = pointCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisitedTile)) {
            return false;
        }
        VisitedTile tile = (VisitedTile) other;
        if (this.cityId != tile.cityId) {
            return false;
        }
        if (this.tileKey != tile.tileKey) {
            return false;
        }
        // pointCount takes part in equality, so the same city and tile with different counts
        // compare unequal; compare cityId and tileKey alone when matching by tile.
        return this.pointCount == tile.pointCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pointCount) + i0_2.d(this.tileKey, Long.hashCode(this.cityId) * 31, 31);
    }

    @Override
    public final String toString() {
        return "VisitedTile(cityId=" + this.cityId + ", tileKey=" + this.tileKey + ", pointCount=" + this.pointCount + ")";
    }
}
