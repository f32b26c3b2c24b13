/*
 * Room-backed access to live_location_samples. appendSyncLocation inserts one sample through
 * InsertAdapter kind 2 in a write transaction and returns the row id. findByCity reads with
 * BoundaryQuery kind 4.
 */
package app.cities;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class LiveLocationSampleDao implements LiveLocationSampleQueries {

    public static final LiveLocationSampleDaoCompanion Companion = new LiveLocationSampleDaoCompanion();
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public LiveLocationSampleDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(2);
    }

    @Override
    public final Object appendSyncLocation(LiveLocationSample sample, Continuation<? super Long> continuation) {
        // With sample id 0 the database assigns the id, and the returned value is that new id read
        // by last_insert_rowid.
        Function1 write = connection -> insertAdapter.insertAndReturnId((SQLiteConnection) connection, sample);
        return DBUtil.performSuspending(database, false, true, write, continuation);
    }

    @Override
    public final Object findByCity(long cityId, Continuation<? super List<LiveLocationSample>> continuation) {
        // Returns every sample for the city in the order SQLite yields them, because the query has
        // no ORDER BY.
        return DBUtil.performSuspending(database, true, false, new BoundaryQuery(4, cityId), continuation);
    }
}
