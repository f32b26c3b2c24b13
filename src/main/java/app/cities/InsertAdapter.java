package app.cities;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * Batch inserter for one table chosen by kind. Each entity must be the row type for that kind, or
 * the cast in bind fails.
 */
public final class InsertAdapter {
    /** Selects the table and binding this adapter uses. */
    public final int kind;

    public InsertAdapter(int kind) {
        this.kind = kind;
    }

    public void insert(D1.a connection, ArrayList entities) {
        String sql;
        // The conflict policy differs per table. Boundaries and live tiles replace the existing
        // row. Imported points and live samples abort. Visited tiles ignore the new row and keep
        // the first. Kind 4 and any other value go to visited tiles.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // nullif(?, 0) stores an id of 0 as NULL so the database can generate the key; any
                // other id is written as given.
                sql = "INSERT OR REPLACE INTO `city_boundaries` (`id`,`osmPlaceId`,`displayName`,`geoJson`,`minLat`,`maxLat`,`minLng`,`maxLng`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(connection, "connection");
                sql = "INSERT OR ABORT INTO `imported_location_points` (`id`,`cityId`,`ts`,`latitude`,`longitude`,`accuracyMeters`) VALUES (nullif(?, 0),?,?,?,?,?)";
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(connection, "connection");
                sql = "INSERT OR ABORT INTO `live_location_samples` (`id`,`cityId`,`latitude`,`longitude`,`recordedAt`) VALUES (nullif(?, 0),?,?,?,?)";
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(connection, "connection");
                sql = "INSERT OR REPLACE INTO `live_tiles` (`cityId`,`tileKey`,`pointCount`) VALUES (?,?,?)";
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(connection, "connection");
                sql = "INSERT OR IGNORE INTO `visited_tiles` (`cityId`,`tileKey`,`pointCount`) VALUES (?,?,?)";
                break;
            }
        }
        // One prepared statement is reused for every entity in the list.
        D1.c_2 stmt = connection.Q(sql);
        try {
            for (Object entity : entities) {
                // Null entries in the list are skipped, not inserted.
                if (entity != null) {
                    bind(stmt, entity);
                    stmt.K();
                    stmt.R();
                }
            }
        } catch (Throwable e) {
            // Close with the failure as cause, then let it propagate.
            k3.e_2.o(stmt, e);
            throw e;
        }
        k3.e_2.o(stmt, null);
    }

    /** Inserts one entity and returns the rowid the database gave it. */
    public long insertAndReturnId(D1.a connection, Object entity) {
        ArrayList entities = new ArrayList();
        entities.add(entity);
        insert(connection, entities);
        D1.c_2 stmt = connection.Q("SELECT last_insert_rowid()");
        try {
            stmt.K();
            return stmt.p(0);
        } finally {
            stmt.close();
        }
    }

    public final void bind(D1.c_2 statement, Object entity) {
        switch (kind) {
            case 0: {
                CityBoundary row = (CityBoundary) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.a(1, row.id);
                statement.a(2, row.osmPlaceId);
                statement.m(row.displayName, 3);
                statement.m(row.geoJson, 4);
                statement.b(row.minLat, 5);
                statement.b(row.maxLat, 6);
                statement.b(row.minLng, 7);
                statement.b(row.maxLng, 8);
                break;
            }
            case 1: {
                ImportedLocationPoint row = (ImportedLocationPoint) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.a(1, row.id);
                statement.a(2, row.cityId);
                statement.a(3, row.ts);
                statement.b(row.latitude, 4);
                statement.b(row.longitude, 5);
                Float accuracyMeters = row.accuracyMeters;
                if (accuracyMeters == null) {
                    statement.O(6);
                } else {
                    statement.b(accuracyMeters.floatValue(), 6);
                }
                break;
            }
            case 2: {
                LiveLocationSample row = (LiveLocationSample) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.a(1, row.id);
                statement.a(2, row.cityId);
                statement.b(row.latitude, 3);
                statement.b(row.longitude, 4);
                statement.a(5, row.recordedAt);
                break;
            }
            case 3: {
                LiveTile row = (LiveTile) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.a(1, row.cityId);
                statement.a(2, row.tileKey);
                statement.a(3, row.pointCount);
                break;
            }
            default: {
                VisitedTile row = (VisitedTile) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.a(1, row.cityId);
                statement.a(2, row.tileKey);
                statement.a(3, row.pointCount);
                break;
            }
        }
    }

    /**
     * Returns the suspend marker while the transaction is still pending, and otherwise the
     * constant Unit.INSTANCE. Any value the block produced is dropped.
     */
    public static final Object withTransaction(u1.t_2 transactor, String label, t2.c_2 continuation) {
        Object result = transactor.b(label, new J2.i_2(12), continuation);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }
}
