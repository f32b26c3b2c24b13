/*
 * Runs one SQL statement against a SQLiteConnection and maps the result to the entities of this
 * package, picking the statement from the kind given at construction. The DAOs pass instances to
 * Room's DBUtil.performSuspending or FlowUtil.createFlow, which supply the connection when they
 * call invoke. Every case follows the same order: prepare the SQL, bind key as parameter 1 (except
 * the full boundary listing), step through the rows, and close the statement in a finally block.
 * Single-row lookups return a CityBoundary or null, list queries return an ArrayList that may be
 * empty, and deletes return Unit.INSTANCE.
 */
package app.cities;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable once built, so one instance can be handed to Room and invoked again, for example each
 * time an observed table changes.
 */
public final class BoundaryQuery implements Function1 {
    /** Selects which query or delete statement this block runs. */
    public final int kind;
    /**
     * The one bound parameter: a boundary id for kind 0, an osmPlaceId for kind 1, and a cityId
     * for the other kinds that bind it. Kind 10 ignores it.
     */
    public final long key;

    public BoundaryQuery(int kind, long key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object connection) {
        // Each case sets this to 1 before binding, because every statement here has a single
        // placeholder.
        int _argIndex;
        // 0: boundary by id. 1: boundary by osmPlaceId. 2: delete a city's imported points. 3: a
        // city's imported points. 4: a city's live samples. 5 and 6: a city's live tiles. 7:
        // delete a city's live tiles. 8: a city's visited tiles. 10: every boundary. Any other value, including
        // negatives, deletes visited tiles.
        switch (this.kind) {
            case 0: {
                long key = this.key;
                SQLiteConnection db = (SQLiteConnection) connection;
                // Fails at once if Room hands over a null connection, before any statement is
                // prepared.
                Intrinsics.checkNotNullParameter(db, "_connection");
                // LIMIT 1 lets the code below call step() once and read at most one row.
                String sql = "SELECT * FROM city_boundaries WHERE id = ? LIMIT 1";
                SQLiteStatement stmt = db.prepare(sql);
                try {
                    _argIndex = 1;
                    stmt.bindLong(_argIndex, key);
                    // Columns are looked up by name, so the column order that SELECT * returns
                    // does not matter. The lookup throws if a column is missing, for example after
                    // the table's schema changes without this mapping.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int _columnIndexOfOsmPlaceId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "osmPlaceId");
                    int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "displayName");
                    int _columnIndexOfGeoJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "geoJson");
                    int _columnIndexOfMinLat = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minLat");
                    int _columnIndexOfMaxLat = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxLat");
                    int _columnIndexOfMinLng = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minLng");
                    int _columnIndexOfMaxLng = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxLng");
                    CityBoundary result;
                    // step() returns false when no row matches, and the method then returns null
                    // instead of throwing.
                    if (stmt.step()) {
                        long id = stmt.getLong(_columnIndexOfId);
                        long osmPlaceId = stmt.getLong(_columnIndexOfOsmPlaceId);
                        String displayName = stmt.getText(_columnIndexOfDisplayName);
                        String geoJson = stmt.getText(_columnIndexOfGeoJson);
                        double minLat = stmt.getDouble(_columnIndexOfMinLat);
                        double maxLat = stmt.getDouble(_columnIndexOfMaxLat);
                        double minLng = stmt.getDouble(_columnIndexOfMinLng);
                        double maxLng = stmt.getDouble(_columnIndexOfMaxLng);
                        // The CityBoundary constructor rejects a null displayName or geoJson, so a
                        // row holding NULL in either column makes this read fail.
                        result = new CityBoundary(id, osmPlaceId, displayName, geoJson, minLat, maxLat, minLng, maxLng);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    // The finally block closes the statement on every path, including a column
                    // lookup that throws or an early return.
                    stmt.close();
                }
            }
            case 1: {
                long key = this.key;
                SQLiteConnection db = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                // Same mapping as kind 0, keyed on osmPlaceId. Without ORDER BY, if several rows
                // share one osmPlaceId, LIMIT 1 returns whichever row SQLite yields first.
                String sql = "SELECT * FROM city_boundaries WHERE osmPlaceId = ? LIMIT 1";
                SQLiteStatement stmt = db.prepare(sql);
                try {
                    _argIndex = 1;
                    stmt.bindLong(_argIndex, key);
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int _columnIndexOfOsmPlaceId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "osmPlaceId");
                    int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "displayName");
                    int _columnIndexOfGeoJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "geoJson");
                    int _columnIndexOfMinLat = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minLat");
                    int _columnIndexOfMaxLat = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxLat");
                    int _columnIndexOfMinLng = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minLng");
                    int _columnIndexOfMaxLng = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxLng");
                    CityBoundary result;
                    if (stmt.step()) {
                        long id = stmt.getLong(_columnIndexOfId);
                        long osmPlaceId = stmt.getLong(_columnIndexOfOsmPlaceId);
                        String displayName = stmt.getText(_columnIndexOfDisplayName);
                        String geoJson = stmt.getText(_columnIndexOfGeoJson);
                        double minLat = stmt.getDouble(_columnIndexOfMinLat);
                        double maxLat = stmt.getDouble(_columnIndexOfMaxLat);
                        double minLng = stmt.getDouble(_columnIndexOfMinLng);
                        double maxLng = stmt.getDouble(_columnIndexOfMaxLng);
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
                SQLiteConnection db = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                String sql = "DELETE FROM imported_location_points WHERE cityId = ?";
                SQLiteStatement stmt = db.prepare(sql);
                try {
                    _argIndex = 1;
                    stmt.bindLong(_argIndex, key);
                    // One step() runs the whole DELETE. The number of removed rows is not read, so
                    // deleting from a city with no points still returns Unit.
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }
            case 3: {
                long key = this.key;
                SQLiteConnection db = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                String sql = "SELECT * FROM imported_location_points WHERE cityId = ?";
                SQLiteStatement stmt = db.prepare(sql);
                try {
                    _argIndex = 1;
                    stmt.bindLong(_argIndex, key);
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int _columnIndexOfCityId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cityId");
                    // The column is named ts in the table, while the constructor takes it as the
                    // timestamp argument.
                    int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ts");
                    int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "latitude");
                    int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "longitude");
                    int _columnIndexOfAccuracyMeters = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "accuracyMeters");
                    ArrayList<ImportedLocationPoint> rows = new ArrayList<>();
                    // The loop adds one object per row, so a city with no points gives an empty
                    // list, never null.
                    while (stmt.step()) {
                        // The arguments follow the constructor order id, cityId, ts, latitude,
                        // longitude, accuracy, not the column order of the table.
                        rows.add(new ImportedLocationPoint(stmt.getLong(_columnIndexOfId),
                                stmt.getLong(_columnIndexOfCityId),
                                stmt.getLong(_columnIndexOfTimestamp),
                                stmt.getDouble(_columnIndexOfLatitude),
                                stmt.getDouble(_columnIndexOfLongitude),
                                stmt.isNull(_columnIndexOfAccuracyMeters) ? null : Float.valueOf((float) stmt.getDouble(_columnIndexOfAccuracyMeters))));
                    }
                    return rows;
                } finally {
                    stmt.close();
                }
            }
            case 4: {
                long key = this.key;
                SQLiteConnection db = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                String sql = "SELECT * FROM live_location_samples WHERE cityId = ?";
                SQLiteStatement stmt = db.prepare(sql);
                try {
                    _argIndex = 1;
                    stmt.bindLong(_argIndex, key);
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int _columnIndexOfCityId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cityId");
                    int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "latitude");
                    int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "longitude");
                    int _columnIndexOfRecordedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "recordedAt");
                    ArrayList<LiveLocationSample> rows = new ArrayList<>();
                    while (stmt.step()) {
                        // recordedAt is read as a long and passed last, matching the constructor.
                        rows.add(new LiveLocationSample(stmt.getLong(_columnIndexOfId),
                                stmt.getLong(_columnIndexOfCityId),
                                stmt.getDouble(_columnIndexOfLatitude),
                                stmt.getDouble(_columnIndexOfLongitude),
                                stmt.getLong(_columnIndexOfRecordedAt)));
                    }
                    return rows;
                } finally {
                    stmt.close();
                }
            }
            case 5: {
                long key = this.key;
                SQLiteConnection db = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                // The SQL is the same as kind 6. This kind is the block LiveTileDao passes to its
                // observed flow, and kind 6 is its one-shot read.
                String sql = "SELECT * FROM live_tiles WHERE cityId = ?";
                SQLiteStatement stmt = db.prepare(sql);
                try {
                    _argIndex = 1;
                    stmt.bindLong(_argIndex, key);
                    int _columnIndexOfCityId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cityId");
                    int _columnIndexOfTileKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tileKey");
                    int _columnIndexOfPointCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "pointCount");
                    ArrayList<LiveTile> rows = new ArrayList<>();
                    while (stmt.step()) {
                        // pointCount is stored as an integer column but read as a long. The (int)
                        // cast keeps only the low 32 bits, so values beyond the int range would
                        // wrap.
                        rows.add(new LiveTile(stmt.getLong(_columnIndexOfCityId),
                                stmt.getLong(_columnIndexOfTileKey),
                                (int) stmt.getLong(_columnIndexOfPointCount)));
                    }
                    return rows;
                } finally {
                    stmt.close();
                }
            }
            case 6: {
                long key = this.key;
                SQLiteConnection db = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                // One-shot read of a city's live tiles, with the same mapping as kind 5.
                String sql = "SELECT * FROM live_tiles WHERE cityId = ?";
                SQLiteStatement stmt = db.prepare(sql);
                try {
                    _argIndex = 1;
                    stmt.bindLong(_argIndex, key);
                    int _columnIndexOfCityId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cityId");
                    int _columnIndexOfTileKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tileKey");
                    int _columnIndexOfPointCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "pointCount");
                    ArrayList<LiveTile> rows = new ArrayList<>();
                    while (stmt.step()) {
                        rows.add(new LiveTile(stmt.getLong(_columnIndexOfCityId),
                                stmt.getLong(_columnIndexOfTileKey),
                                (int) stmt.getLong(_columnIndexOfPointCount)));
                    }
                    return rows;
                } finally {
                    stmt.close();
                }
            }
            case 7: {
                long key = this.key;
                SQLiteConnection db = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                String sql = "DELETE FROM live_tiles WHERE cityId = ?";
                SQLiteStatement stmt = db.prepare(sql);
                try {
                    _argIndex = 1;
                    stmt.bindLong(_argIndex, key);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }
            case 8: {
                long key = this.key;
                SQLiteConnection db = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                // Visited tiles have the same three columns as live tiles and are mapped the same
                // way, including the narrowing of pointCount to int.
                String sql = "SELECT * FROM visited_tiles WHERE cityId = ?";
                SQLiteStatement stmt = db.prepare(sql);
                try {
                    _argIndex = 1;
                    stmt.bindLong(_argIndex, key);
                    int _columnIndexOfCityId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cityId");
                    int _columnIndexOfTileKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tileKey");
                    int _columnIndexOfPointCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "pointCount");
                    ArrayList<VisitedTile> rows = new ArrayList<>();
                    while (stmt.step()) {
                        rows.add(new VisitedTile(stmt.getLong(_columnIndexOfCityId),
                                stmt.getLong(_columnIndexOfTileKey),
                                (int) stmt.getLong(_columnIndexOfPointCount)));
                    }
                    return rows;
                } finally {
                    stmt.close();
                }
            }
            case 10: {
                SQLiteConnection db = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                // No placeholder, so nothing is bound and key is ignored. ORDER BY id returns
                // boundaries in ascending id order.
                String sql = "SELECT * FROM city_boundaries ORDER BY id";
                SQLiteStatement stmt = db.prepare(sql);
                try {
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int _columnIndexOfOsmPlaceId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "osmPlaceId");
                    int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "displayName");
                    int _columnIndexOfGeoJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "geoJson");
                    int _columnIndexOfMinLat = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minLat");
                    int _columnIndexOfMaxLat = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxLat");
                    int _columnIndexOfMinLng = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minLng");
                    int _columnIndexOfMaxLng = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxLng");
                    // The rows are mapped in the same field order as the single-row lookups of
                    // kinds 0 and 1.
                    ArrayList<CityBoundary> rows = new ArrayList<>();
                    while (stmt.step()) {
                        rows.add(new CityBoundary(stmt.getLong(_columnIndexOfId),
                                stmt.getLong(_columnIndexOfOsmPlaceId),
                                stmt.getText(_columnIndexOfDisplayName),
                                stmt.getText(_columnIndexOfGeoJson),
                                stmt.getDouble(_columnIndexOfMinLat),
                                stmt.getDouble(_columnIndexOfMaxLat),
                                stmt.getDouble(_columnIndexOfMinLng),
                                stmt.getDouble(_columnIndexOfMaxLng)));
                    }
                    return rows;
                } finally {
                    stmt.close();
                }
            }
            default: {
                // Runs for kind 9, the one value between 0 and 10 without its own case, as well as
                // for any value outside that range.
                long key = this.key;
                SQLiteConnection db = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(db, "_connection");
                String sql = "DELETE FROM visited_tiles WHERE cityId = ?";
                SQLiteStatement stmt = db.prepare(sql);
                try {
                    _argIndex = 1;
                    stmt.bindLong(_argIndex, key);
                    // Like the other deletes, this runs in a single step and returns Unit whether
                    // or not any rows were removed.
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }
        }
    }
}
