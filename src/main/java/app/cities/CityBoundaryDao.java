/*
 * Room-backed access to city_boundaries. Each method wraps its SQL in a block and passes it to
 * DBUtil.performSuspending, which runs it on a connection and resumes the caller's coroutine.
 * Reads use BoundaryQuery kinds 0, 1 and 10 with read-only set and no transaction. insert runs
 * InsertAdapter kind 0 in a write transaction and returns the row id.
 */
package app.cities;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class CityBoundaryDao implements CityBoundaryQueries {

    public static final CityBoundaryDaoCompanion Companion = new CityBoundaryDaoCompanion();
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public CityBoundaryDao(RoomDatabase database) {
        this.database = database;
        // Kind 0 makes the adapter write city_boundaries with INSERT OR REPLACE.
        this.insertAdapter = new InsertAdapter(0);
    }

    public final Object findById(long boundaryId, ContinuationImpl continuation) {
        // The two booleans are isReadOnly=true and inTransaction=false, the settings every read in
        // this class uses.
        return DBUtil.performSuspending(database, true, false, new BoundaryQuery(0, boundaryId), continuation);
    }

    @Override
    public final Object findById(long id, Continuation<? super CityBoundary> continuation) {
        // Delegates to the overload above, passing a continuation that throws if the result is a
        // failure and otherwise returns the value unchanged.
        return findById(id, new ContinuationImpl((Continuation) continuation) {
            @Override
            protected Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        });
    }

    @Override
    public final Object findAll(Continuation<? super List<CityBoundary>> continuation) {
        // Key 0L is only a placeholder, because kind 10 binds no parameter.
        return DBUtil.performSuspending(database, true, false, new BoundaryQuery(10, 0L), continuation);
    }

    @Override
    public final Object findByOsmPlaceId(long osmPlaceId, Continuation<? super CityBoundary> continuation) {
        return DBUtil.performSuspending(database, true, false, new BoundaryQuery(1, osmPlaceId), continuation);
    }

    @Override
    public final Object insert(CityBoundary city, Continuation<? super Long> continuation) {
        // An id of 0 becomes NULL through nullif in the INSERT, so SQLite assigns a new id, and
        // insertAndReturnId returns it. For example, inserting with id 0 into a table whose
        // highest id is 7 usually returns 8.
        Function1 write = connection -> insertAdapter.insertAndReturnId((SQLiteConnection) connection, city);
        // The flags are the reverse of the reads (not read-only, in a transaction), so a failed
        // write is rolled back.
        return DBUtil.performSuspending(database, false, true, write, continuation);
    }
}
