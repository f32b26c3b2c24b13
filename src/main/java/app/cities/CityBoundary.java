/*
 * An immutable row of city_boundaries: the row id, an osmPlaceId, a display name, GeoJSON text and
 * a latitude/longitude bounding box. BoundaryQuery builds it from query results and InsertAdapter
 * binds it back by field. equals and hashCode cover all eight fields, so two instances read from
 * the same row compare equal.
 */
package app.cities;

import J.i0_2;

import kotlin.jvm.internal.Intrinsics;

public final class CityBoundary {
    public final long id;
    public final long osmPlaceId;
    public final String displayName;
    public final String geoJson;
    public final double minLat;
    public final double maxLat;
    public final double minLng;
    public final double maxLng;

    public CityBoundary(
        long id,
        long osmPlaceId,
        String displayName,
        String geoJson,
        double minLat,
        double maxLat,
        double minLng,
        double maxLng
    ) {
        // These two checks are the only null checks: a null name or GeoJSON string fails here
        // instead of reaching the database.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(geoJson, "geoJson");
        this.id = id;
        this.osmPlaceId = osmPlaceId;
        this.displayName = displayName;
        this.geoJson = geoJson;
        this.minLat = minLat;
        this.maxLat = maxLat;
        this.minLng = minLng;
        this.maxLng = maxLng;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CityBoundary)) {
            return false;
        }
        CityBoundary other = (CityBoundary) o;
        // Fields are compared in declaration order, and the first difference returns false.
        if (this.id != other.id) {
            return false;
        }
        if (osmPlaceId != other.osmPlaceId) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(geoJson, other.geoJson)) {
            return false;
        }
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // consistent with Double.hashCode below.
        if (Double.compare(minLat, other.minLat) != 0) {
            return false;
        }
        if (Double.compare(maxLat, other.maxLat) != 0) {
            return false;
        }
        if (Double.compare(minLng, other.minLng) != 0) {
            return false;
        }
        return Double.compare(maxLng, other.maxLng) == 0;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by adding its hash to the running value and multiplying by 31.
        // The last field, maxLng, is added without a final multiply.
        int hash = Long.hashCode(id) * 31;
        int withPlace = i0_2.d(osmPlaceId, hash, 31);
        int withName = (displayName.hashCode() + withPlace) * 31;
        int withGeo = (geoJson.hashCode() + withName) * 31;
        int withMinLat = (Double.hashCode(minLat) + withGeo) * 31;
        int withMaxLat = (Double.hashCode(maxLat) + withMinLat) * 31;
        int withMinLng = (Double.hashCode(minLng) + withMaxLat) * 31;
        return Double.hashCode(maxLng) + withMinLng;
    }

    @Override
    public final String toString() {
        // The output includes the full geoJson text, so it can be very long for detailed
        // boundaries.
        return "CityBoundary(id=" + id + ", osmPlaceId=" + osmPlaceId + ", displayName=" + displayName + ", geoJson=" + geoJson + ", minLat=" + minLat
                + ", maxLat=" + maxLat + ", minLng=" + minLng + ", maxLng=" + maxLng + ")";
    }
}
