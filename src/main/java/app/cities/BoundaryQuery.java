package app.cities;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BoundaryQuery implements B2.c_2 {
    /** Selects which query or delete statement this block runs. */
    public final int kind;
    public final long key;

    public BoundaryQuery(int kind, long key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object i(Object connection) {
        int _argIndex;
        // 0: boundary by id. 1: boundary by osmPlaceId. 2: delete a city's imported points. 3: a
        // city's imported points. 4: a city's live samples. 5 and 6: a city's live tiles. 7:
        // delete a city's live tiles. 8: a city's visited tiles. 10: every boundary. Any other value, including
        // negatives, deletes visited tiles.
        switch (this.kind) {
            case 0: {
                long key = this.key;
                D1.a db = (D1.a) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                String sql = "SELECT * FROM city_boundaries WHERE id = ? LIMIT 1";
                D1.c_2 stmt = db.Q(sql);
                // The statement is closed on every path, including when binding or reading throws.
                try {
                    // Parameters are 1-based; index 1 is the lone ? in the SQL.
                    _argIndex = 1;
                    stmt.a(_argIndex, key);
                    // Column positions are resolved by name before any row is read, so the column
                    // order from SELECT * does not matter here.
                    int _columnIndexOfId = E2.a.u(stmt, "id");
                    int _columnIndexOfOsmPlaceId = E2.a.u(stmt, "osmPlaceId");
                    int _columnIndexOfDisplayName = E2.a.u(stmt, "displayName");
                    int _columnIndexOfGeoJson = E2.a.u(stmt, "geoJson");
                    int _columnIndexOfMinLat = E2.a.u(stmt, "minLat");
                    int _columnIndexOfMaxLat = E2.a.u(stmt, "maxLat");
                    int _columnIndexOfMinLng = E2.a.u(stmt, "minLng");
                    int _columnIndexOfMaxLng = E2.a.u(stmt, "maxLng");
                    // LIMIT 1 yields at most one row. When nothing matches, the block returns null
                    // rather than throwing.
                    CityBoundary result;
                    if (stmt.K()) {
                        long id = stmt.p(_columnIndexOfId);
                        long osmPlaceId = stmt.p(_columnIndexOfOsmPlaceId);
                        String displayName = stmt.n(_columnIndexOfDisplayName);
                        String geoJson = stmt.n(_columnIndexOfGeoJson);
                        double minLat = stmt.M(_columnIndexOfMinLat);
                        double maxLat = stmt.M(_columnIndexOfMaxLat);
                        double minLng = stmt.M(_columnIndexOfMinLng);
                        double maxLng = stmt.M(_columnIndexOfMaxLng);
                        result = new CityBoundary(id, osmPlaceId, displayName, geoJson, minLat, maxLat, minLng, maxLng);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 1: {
                long key = this.key;
                D1.a db = (D1.a) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                // Same mapping as kind 0, but keyed by osmPlaceId. If several rows share that
                // value, LIMIT 1 without ORDER BY picks an unspecified one.
                String sql = "SELECT * FROM city_boundaries WHERE osmPlaceId = ? LIMIT 1";
                D1.c_2 stmt = db.Q(sql);
                try {
                    _argIndex = 1;
                    stmt.a(_argIndex, key);
                    int _columnIndexOfId = E2.a.u(stmt, "id");
                    int _columnIndexOfOsmPlaceId = E2.a.u(stmt, "osmPlaceId");
                    int _columnIndexOfDisplayName = E2.a.u(stmt, "displayName");
                    int _columnIndexOfGeoJson = E2.a.u(stmt, "geoJson");
                    int _columnIndexOfMinLat = E2.a.u(stmt, "minLat");
                    int _columnIndexOfMaxLat = E2.a.u(stmt, "maxLat");
                    int _columnIndexOfMinLng = E2.a.u(stmt, "minLng");
                    int _columnIndexOfMaxLng = E2.a.u(stmt, "maxLng");
                    CityBoundary result;
                    if (stmt.K()) {
                        long id = stmt.p(_columnIndexOfId);
                        long osmPlaceId = stmt.p(_columnIndexOfOsmPlaceId);
                        String displayName = stmt.n(_columnIndexOfDisplayName);
                        String geoJson = stmt.n(_columnIndexOfGeoJson);
                        double minLat = stmt.M(_columnIndexOfMinLat);
                        double maxLat = stmt.M(_columnIndexOfMaxLat);
                        double minLng = stmt.M(_columnIndexOfMinLng);
                        double maxLng = stmt.M(_columnIndexOfMaxLng);
                        result = new CityBoundary(id, osmPlaceId, displayName, geoJson, minLat, maxLat, minLng, maxLng);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 2: {
                long key = this.key;
                D1.a db = (D1.a) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                // Removes every imported point of the city. Zero matching rows is not an error,
                // and the block returns the same constant either way.
                String sql = "DELETE FROM imported_location_points WHERE cityId = ?";
                D1.c_2 stmt = db.Q(sql);
                try {
                    _argIndex = 1;
                    stmt.a(_argIndex, key);
                    stmt.K();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 3: {
                long key = this.key;
                D1.a db = (D1.a) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                String sql = "SELECT * FROM imported_location_points WHERE cityId = ?";
                D1.c_2 stmt = db.Q(sql);
                try {
                    _argIndex = 1;
                    stmt.a(_argIndex, key);
                    int _columnIndexOfId = E2.a.u(stmt, "id");
                    int _columnIndexOfCityId = E2.a.u(stmt, "cityId");
                    int _columnIndexOfTimestamp = E2.a.u(stmt, "ts");
                    int _columnIndexOfLatitude = E2.a.u(stmt, "latitude");
                    int _columnIndexOfLongitude = E2.a.u(stmt, "longitude");
                    int _columnIndexOfAccuracyMeters = E2.a.u(stmt, "accuracyMeters");
                    // A city with no rows gives an empty list, never null.
                    ArrayList<ImportedLocationPoint> rows = new ArrayList<>();
                    while (stmt.K()) {
                        rows.add(new ImportedLocationPoint(stmt.p(_columnIndexOfId),
                                stmt.p(_columnIndexOfCityId),
                                stmt.p(_columnIndexOfTimestamp),
                                stmt.M(_columnIndexOfLatitude),
                                stmt.M(_columnIndexOfLongitude),
                                stmt.C(_columnIndexOfAccuracyMeters) ? null : Float.valueOf((float) stmt.M(_columnIndexOfAccuracyMeters))));
                    }
                    return rows;
                } finally {
                    stmt.close();
                }
            }
            case 4: {
                long key = this.key;
                D1.a db = (D1.a) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                String sql = "SELECT * FROM live_location_samples WHERE cityId = ?";
                D1.c_2 stmt = db.Q(sql);
                try {
                    _argIndex = 1;
                    stmt.a(_argIndex, key);
                    int _columnIndexOfId = E2.a.u(stmt, "id");
                    int _columnIndexOfCityId = E2.a.u(stmt, "cityId");
                    int _columnIndexOfLatitude = E2.a.u(stmt, "latitude");
                    int _columnIndexOfLongitude = E2.a.u(stmt, "longitude");
                    int _columnIndexOfRecordedAt = E2.a.u(stmt, "recordedAt");
                    ArrayList<LiveLocationSample> rows = new ArrayList<>();
                    while (stmt.K()) {
                        rows.add(new LiveLocationSample(stmt.p(_columnIndexOfId),
                                stmt.p(_columnIndexOfCityId),
                                stmt.M(_columnIndexOfLatitude),
                                stmt.M(_columnIndexOfLongitude),
                                stmt.p(_columnIndexOfRecordedAt)));
                    }
                    return rows;
                } finally {
                    stmt.close();
                }
            }
            case 5: {
                long key = this.key;
                D1.a db = (D1.a) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                String sql = "SELECT * FROM live_tiles WHERE cityId = ?";
                D1.c_2 stmt = db.Q(sql);
                try {
                    _argIndex = 1;
                    stmt.a(_argIndex, key);
                    int _columnIndexOfCityId = E2.a.u(stmt, "cityId");
                    int _columnIndexOfTileKey = E2.a.u(stmt, "tileKey");
                    int _columnIndexOfPointCount = E2.a.u(stmt, "pointCount");
                    ArrayList<LiveTile> rows = new ArrayList<>();
                    while (stmt.K()) {
                        rows.add(new LiveTile(stmt.p(_columnIndexOfCityId),
                                stmt.p(_columnIndexOfTileKey),
                                (int) stmt.p(_columnIndexOfPointCount)));
                    }
                    return rows;
                } finally {
                    stmt.close();
                }
            }
            case 6: {
                long key = this.key;
                D1.a db = (D1.a) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                String sql = "SELECT * FROM live_tiles WHERE cityId = ?";
                D1.c_2 stmt = db.Q(sql);
                try {
                    _argIndex = 1;
                    stmt.a(_argIndex, key);
                    int _columnIndexOfCityId = E2.a.u(stmt, "cityId");
                    int _columnIndexOfTileKey = E2.a.u(stmt, "tileKey");
                    int _columnIndexOfPointCount = E2.a.u(stmt, "pointCount");
                    ArrayList<LiveTile> rows = new ArrayList<>();
                    while (stmt.K()) {
                        rows.add(new LiveTile(stmt.p(_columnIndexOfCityId),
                                stmt.p(_columnIndexOfTileKey),
                                (int) stmt.p(_columnIndexOfPointCount)));
                    }
                    return rows;
                } finally {
                    stmt.close();
                }
            }
            case 7: {
                long key = this.key;
                D1.a db = (D1.a) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                String sql = "DELETE FROM live_tiles WHERE cityId = ?";
                D1.c_2 stmt = db.Q(sql);
                try {
                    _argIndex = 1;
                    stmt.a(_argIndex, key);
                    stmt.K();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 8: {
                long key = this.key;
                D1.a db = (D1.a) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                String sql = "SELECT * FROM visited_tiles WHERE cityId = ?";
                D1.c_2 stmt = db.Q(sql);
                try {
                    _argIndex = 1;
                    stmt.a(_argIndex, key);
                    int _columnIndexOfCityId = E2.a.u(stmt, "cityId");
                    int _columnIndexOfTileKey = E2.a.u(stmt, "tileKey");
                    int _columnIndexOfPointCount = E2.a.u(stmt, "pointCount");
                    ArrayList<VisitedTile> rows = new ArrayList<>();
                    while (stmt.K()) {
                        rows.add(new VisitedTile(stmt.p(_columnIndexOfCityId),
                                stmt.p(_columnIndexOfTileKey),
                                (int) stmt.p(_columnIndexOfPointCount)));
                    }
                    return rows;
                } finally {
                    stmt.close();
                }
            }
            case 10: {
                D1.a db = (D1.a) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                String sql = "SELECT * FROM city_boundaries ORDER BY id";
                D1.c_2 stmt = db.Q(sql);
                try {
                    int _columnIndexOfId = E2.a.u(stmt, "id");
                    int _columnIndexOfOsmPlaceId = E2.a.u(stmt, "osmPlaceId");
                    int _columnIndexOfDisplayName = E2.a.u(stmt, "displayName");
                    int _columnIndexOfGeoJson = E2.a.u(stmt, "geoJson");
                    int _columnIndexOfMinLat = E2.a.u(stmt, "minLat");
                    int _columnIndexOfMaxLat = E2.a.u(stmt, "maxLat");
                    int _columnIndexOfMinLng = E2.a.u(stmt, "minLng");
                    int _columnIndexOfMaxLng = E2.a.u(stmt, "maxLng");
                    ArrayList<CityBoundary> rows = new ArrayList<>();
                    while (stmt.K()) {
                        rows.add(new CityBoundary(stmt.p(_columnIndexOfId),
                                stmt.p(_columnIndexOfOsmPlaceId),
                                stmt.n(_columnIndexOfDisplayName),
                                stmt.n(_columnIndexOfGeoJson),
                                stmt.M(_columnIndexOfMinLat),
                                stmt.M(_columnIndexOfMaxLat),
                                stmt.M(_columnIndexOfMinLng),
                                stmt.M(_columnIndexOfMaxLng)));
                    }
                    return rows;
                } finally {
                    stmt.close();
                }
            }
            default: {
                long key = this.key;
                D1.a db = (D1.a) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                String sql = "DELETE FROM visited_tiles WHERE cityId = ?";
                D1.c_2 stmt = db.Q(sql);
                try {
                    _argIndex = 1;
                    stmt.a(_argIndex, key);
                    stmt.K();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    stmt.close();
                }
            }
        }
    }
}
