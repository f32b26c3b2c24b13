/*
 * Writes the package's entities to their tables, with the table and conflict policy chosen by the
 * kind set at construction. insert prepares one statement, then for each non-null entity calls
 * bind, step and reset, and closes the statement on success or failure. insertAndReturnId inserts
 * a single entity and reads last_insert_rowid on the same connection. The DAOs give kinds 0 to 3
 * to boundaries, imported points, live samples and live tiles. Any other kind writes visited
 * tiles.
 */
package app.cities;

import androidx.room.PooledConnection;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class InsertAdapter {
    /** Selects the table and binding this adapter uses. */
    public final int kind;

    public InsertAdapter(int kind) {
        this.kind = kind;
    }

    public void insert(SQLiteConnection connection, ArrayList entities) {
        String sql;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh id, while an
                // id such as 5 is kept. OR REPLACE deletes a conflicting row and inserts the new
                // one.
                sql = "INSERT OR REPLACE INTO `city_boundaries` (`id`,`osmPlaceId`,`displayName`,`geoJson`,`minLat`,`maxLat`,`minLng`,`maxLng`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // OR ABORT makes a conflict, such as a duplicate explicit id, throw and undo this
                // statement.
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
                // No id column. A row whose key conflicts is replaced, so its pointCount becomes
                // the new value instead of being added to.
                sql = "INSERT OR REPLACE INTO `live_tiles` (`cityId`,`tileKey`,`pointCount`) VALUES (?,?,?)";
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // OR IGNORE keeps the existing row on conflict and silently drops the new one.
                sql = "INSERT OR IGNORE INTO `visited_tiles` (`cityId`,`tileKey`,`pointCount`) VALUES (?,?,?)";
                break;
            }
        }
        // One statement is prepared for the whole list and reused for every entity, instead of
        // being prepared once per row.
        SQLiteStatement stmt = connection.prepare(sql);
        try {
            for (Object entity : entities) {
                // Null elements are skipped without error.
                if (entity != null) {
                    bind(stmt, entity);
                    stmt.step();
                    // reset lets the same statement be stepped again. Every placeholder is rebound
                    // by the next bind, so no values carry over between entities.
                    stmt.reset();
                }
            }
        } catch (Throwable e) {
            // Close with the failure as cause, then let it propagate.
            AutoCloseableKt.closeFinally(stmt, e);
            throw e;
        }
        // Reached only when the loop completes, and closes the statement without a cause.
        AutoCloseableKt.closeFinally(stmt, null);
    }

    /** Inserts one entity and returns the rowid the database gave it. */
    public long insertAndReturnId(SQLiteConnection connection, Object entity) {
        ArrayList entities = new ArrayList();
        entities.add(entity);
        insert(connection, entities);
        // last_insert_rowid belongs to the connection, so it has to be read on this connection
        // right after the insert. With OR REPLACE it returns the id of the newly inserted row.
        SQLiteStatement stmt = connection.prepare("SELECT last_insert_rowid()");
        try {
            stmt.step();
            return stmt.getLong(0);
        } finally {
            stmt.close();
        }
    }

    /**
     * The placeholder numbers follow the column order in the matching INSERT, starting at 1.
     */
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                CityBoundary row = (CityBoundary) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindLong(1, row.id);
                statement.bindLong(2, row.osmPlaceId);
                statement.bindText(3, row.displayName);
                statement.bindText(4, row.geoJson);
                statement.bindDouble(5, row.minLat);
                statement.bindDouble(6, row.maxLat);
                statement.bindDouble(7, row.minLng);
                statement.bindDouble(8, row.maxLng);
                break;
            }
            case 1: {
                ImportedLocationPoint row = (ImportedLocationPoint) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindLong(1, row.id);
                statement.bindLong(2, row.cityId);
                statement.bindLong(3, row.ts);
                statement.bindDouble(4, row.latitude);
                statement.bindDouble(5, row.longitude);
                Float accuracyMeters = row.accuracyMeters;
                if (accuracyMeters == null) {
                    // A null accuracy is stored as SQL NULL, which BoundaryQuery reads back as
                    // null.
                    statement.bindNull(6);
                } else {
                    // The float is widened to double for binding, for example 3.5f becomes 3.5.
                    statement.bindDouble(6, accuracyMeters.floatValue());
                }
                break;
            }
            case 2: {
                LiveLocationSample row = (LiveLocationSample) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindLong(1, row.id);
                statement.bindLong(2, row.cityId);
                statement.bindDouble(3, row.latitude);
                statement.bindDouble(4, row.longitude);
                statement.bindLong(5, row.recordedAt);
                break;
            }
            case 3: {
                LiveTile row = (LiveTile) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindLong(1, row.cityId);
                statement.bindLong(2, row.tileKey);
                // The int pointCount is widened to long. The cast back to int on reading is
                // lossless for values written here.
                statement.bindLong(3, row.pointCount);
                break;
            }
            default: {
                VisitedTile row = (VisitedTile) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindLong(1, row.cityId);
                statement.bindLong(2, row.tileKey);
                statement.bindLong(3, row.pointCount);
                break;
            }
        }
    }

    /**
     * Returns the suspend marker while the transaction is still pending, and otherwise the
     * constant Unit.INSTANCE. Any value the block produced is dropped.
     */
    public static final Object withTransaction(PooledConnection transactor, String label, ContinuationImpl continuation) {
        // The string label and the block are handed to the pooled connection's usePrepared.
        Object result = transactor.usePrepared(label, new J2.i_2(12), continuation);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }
}
