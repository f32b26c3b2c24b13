/*
 * An immutable row of imported_location_points: a city id, a timestamp, a position and an accuracy
 * in meters that may be null. BoundaryQuery kind 3 builds it and InsertAdapter kind 1 binds it
 * field by field, so the field set must match both. equals and hashCode cover all six fields.
 */
package app.cities;

import J.i0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ImportedLocationPoint {
    public final long id;
    public final long cityId;
    public final long ts;
    public final double latitude;
    public final double longitude;
    /**
     * A boxed Float so that a missing accuracy can be stored as NULL in the table.
     */
    public final Float accuracyMeters;

    public ImportedLocationPoint(
        long id,
        long cityId,
        long ts,
        double latitude,
        double longitude,
        Float accuracyMeters
    ) {
        this.id = id;
        this.cityId = cityId;
        this.ts = ts;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracyMeters = accuracyMeters;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImportedLocationPoint)) {
            return false;
        }
        ImportedLocationPoint other = (ImportedLocationPoint) o;
        if (this.id != other.id) {
            return false;
        }
        if (cityId != other.cityId) {
            return false;
        }
        if (ts != other.ts) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Double.hashCode.
        if (Double.compare(latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, other.longitude) != 0) {
            return false;
        }
        // areEqual handles nulls: two null accuracies are equal, and null never equals a value.
        if (!Intrinsics.areEqual(accuracyMeters, other.accuracyMeters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(id) * 31;
        // The id, cityId and ts values are folded in first, then the two coordinates, each step
        // multiplying by 31.
        int withCity = i0_2.d(cityId, hash, 31);
        int withTs = i0_2.d(ts, withCity, 31);
        int withLatitude = (Double.hashCode(latitude) + withTs) * 31;
        int withLongitude = (Double.hashCode(longitude) + withLatitude) * 31;
        Float accuracy = this.accuracyMeters;
        // A null accuracy contributes 0, so equal points with null accuracy hash the same.
        return withLongitude + (accuracy == null ? 0 : accuracy.hashCode());
    }

    @Override
    public final String toString() {
        return "ImportedLocationPoint(id=" + id + ", cityId=" + cityId + ", ts=" + ts + ", latitude=" + latitude + ", longitude=" + longitude
                + ", accuracyMeters=" + accuracyMeters + ")";
    }
}
