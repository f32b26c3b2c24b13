/*
 * Room-backed access to imported_location_points. Bulk inserts go through InsertAdapter kind 1 in
 * a write transaction. Reads and deletes by city use BoundaryQuery kinds 3 and 2. Each method
 * returns whatever DBUtil.performSuspending returns for the caller's coroutine.
 */
package app.cities;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ImportedLocationPointDao implements ImportedLocationPointQueries {

    public static final ImportedLocationPointDaoCompanion Companion = new ImportedLocationPointDaoCompanion();
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public ImportedLocationPointDao(RoomDatabase database) {
        this.database = database;
        // Kind 1 uses INSERT OR ABORT, so a conflicting row fails the statement.
        this.insertAdapter = new InsertAdapter(1);
    }

    @Override
    public final Object insertAll(List<ImportedLocationPoint> points, Continuation<? super Unit> continuation) {
        Function1 write = connection -> {
            // The list is copied into an ArrayList because insert takes that type. Null elements
            // are skipped there.
            insertAdapter.insert((SQLiteConnection) connection, new ArrayList(points));
            return Unit.INSTANCE;
        };
        // Every point is inserted in one transaction, so if one insert aborts, an exception
        // propagates and none of the batch is kept.
        return DBUtil.performSuspending(database, false, true, write, continuation);
    }

    @Override
    public final Object findByCity(long cityId, Continuation<? super List<ImportedLocationPoint>> continuation) {
        return DBUtil.performSuspending(database, true, false, new BoundaryQuery(3, cityId), continuation);
    }

    @Override
    public final Object deleteByCity(long cityId, Continuation<? super Unit> continuation) {
        // Deleting is a write, so it runs with read-only false and inside a transaction.
        return DBUtil.performSuspending(database, false, true, new BoundaryQuery(2, cityId), continuation);
    }
}
