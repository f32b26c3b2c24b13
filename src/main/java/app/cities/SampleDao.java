/*
 * Room DAO for visited tiles. It reads and deletes a city's tiles through BoundaryQuery blocks and
 * inserts lists through an InsertAdapter, and each operation is run by DBUtil.performSuspending on
 * the given database.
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

public final class SampleDao implements VisitedTileQueries {
    public static final SampleDaoCompanion Companion = new SampleDaoCompanion();

    public final RoomDatabase database;

    /**
     * Built once per DAO and reused by every insertAll call.
     */
    public final InsertAdapter cache;

    public SampleDao(RoomDatabase database) {
        this.database = database;
        this.cache = new InsertAdapter(4);
    }

    @Override
    public final Object findByCity(long cityId, Continuation<? super List<VisitedTile>> continuation) {
        // The read runs as read-only and outside a transaction, and the BoundaryQuery carries the
        // city id for its query.
        return DBUtil.performSuspending(database, true, false, new BoundaryQuery(8, cityId), continuation);
    }

    @Override
    public final Object insertAll(List<VisitedTile> tiles, Continuation<? super Unit> continuation) {
        Function1 write = connection -> {
            // The tiles are copied into a new ArrayList when the write runs, and the copy is what
            // gets inserted.
            cache.insert((SQLiteConnection) connection, new ArrayList(tiles));
            return Unit.INSTANCE;
        };
        // The write runs in a transaction, so a failure part-way rolls back the whole list rather
        // than leaving some tiles inserted.
        return DBUtil.performSuspending(database, false, true, write, continuation);
    }

    @Override
    public final Object deleteByCity(long cityId, Continuation<? super Unit> continuation) {
        // The delete also runs as a write inside a transaction.
        return DBUtil.performSuspending(database, false, true, new BoundaryQuery(9, cityId), continuation);
    }
}
