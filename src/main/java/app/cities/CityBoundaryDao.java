package app.cities;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CityBoundaryDao implements CityBoundaryQueries {

    public static final CityBoundaryDaoCompanion Companion = new CityBoundaryDaoCompanion();
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public CityBoundaryDao(RoomDatabase database) {
        this.database = database;
        // Kind 0 binds CityBoundary rows with the replace policy.
        this.insertAdapter = new InsertAdapter(0);
    }

    /**
     * Read-only lookup outside a transaction; it completes with null when no boundary has this id.
     */
    public final Object findById(long boundaryId, t2.c_2 continuation) {
        Function1 query = new BoundaryQuery(0, boundaryId);
        boolean isReadOnly = true;
        boolean inTransaction = false;
        return DBUtil.performSuspending(database, isReadOnly, inTransaction, query, continuation);
    }

    @Override
    public final Object findById(long id, Continuation<? super CityBoundary> continuation) {
        return findById(id, new t2.c_2(continuation) {
            @Override
            public Object l(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        });
    }

    @Override
    public final Object findAll(Continuation<? super List<CityBoundary>> continuation) {
        return DBUtil.performSuspending(database, true, false, new BoundaryQuery(10, 0L), continuation);
    }

    @Override
    public final Object findByOsmPlaceId(long osmPlaceId, Continuation<? super CityBoundary> continuation) {
        return DBUtil.performSuspending(database, true, false, new BoundaryQuery(1, osmPlaceId), continuation);
    }

    @Override
    public final Object insert(CityBoundary city, Continuation<? super Long> continuation) {
        Function1 write = connection -> insertAdapter.insertAndReturnId((SQLiteConnection) connection, city);
        return DBUtil.performSuspending(database, false, true, write, continuation);
    }
}
