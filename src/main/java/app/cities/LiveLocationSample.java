/*
 * An immutable row of live_location_samples: a city id, a position and a recordedAt time stored as
 * a long. BoundaryQuery kind 4 builds it and InsertAdapter kind 2 binds it. equals and hashCode
 * cover all five fields.
 */
package app.cities;

import J.i0_2;

public final class LiveLocationSample {
    /**
     * An id of 0 asks the database to assign one, because of nullif in the INSERT.
     */
    public final long id;
    public final long cityId;
    public final double latitude;
    public final double longitude;
    public final long recordedAt;

    public LiveLocationSample(long id, long cityId, double latitude, double longitude, long recordedAt) {
        this.id = id;
        this.cityId = cityId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.recordedAt = recordedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveLocationSample)) {
            return false;
        }
        LiveLocationSample other = (LiveLocationSample) o;
        if (this.id != other.id) {
            return false;
        }
        if (cityId != other.cityId) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and separates 0.0 from -0.0, in line with
        // Double.hashCode.
        if (Double.compare(latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, other.longitude) != 0) {
            return false;
        }
        return recordedAt == other.recordedAt;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(id) * 31;
        // The hash folds the fields in declaration order, multiplying by 31 between them.
        int withCity = i0_2.d(cityId, hash, 31);
        int withLatitude = (Double.hashCode(latitude) + withCity) * 31;
        int withLongitude = (Double.hashCode(longitude) + withLatitude) * 31;
        return Long.hashCode(recordedAt) + withLongitude;
    }

    @Override
    public final String toString() {
        return "LiveLocationSample(id=" + id + ", cityId=" + cityId + ", latitude=" + latitude + ", longitude=" + longitude + ", recordedAt="
                + recordedAt + ")";
    }
}
