package app.cities;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class CityBoundaryDao implements CityBoundaryQueries {

    public static final CityBoundaryDaoCompanion Companion = new CityBoundaryDaoCompanion();
    public final u1.A_2 database;
    public final InsertAdapter insertAdapter;

    public CityBoundaryDao(u1.A_2 database) {
        this.database = database;
        // Kind 0 binds CityBoundary rows with the replace policy.
        this.insertAdapter = new InsertAdapter(0);
    }

    /**
     * Read-only lookup outside a transaction; it completes with null when no boundary has this id.
     */
    public final Object findById(long boundaryId, t2.c_2 continuation) {
        B2.c_2 query = new BoundaryQuery(0, boundaryId);
        boolean isReadOnly = true;
        boolean inTransaction = false;
        return k3.f_2.t(query, continuation, database, isReadOnly, inTransaction);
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
        return k3.f_2.t(new BoundaryQuery(10, 0L), continuation, database, true, false);
    }

    @Override
    public final Object findByOsmPlaceId(long osmPlaceId, Continuation<? super CityBoundary> continuation) {
        return k3.f_2.t(new BoundaryQuery(1, osmPlaceId), continuation, database, true, false);
    }

    @Override
    public final Object insert(CityBoundary city, Continuation<? super Long> continuation) {
        B2.c_2 write = connection -> insertAdapter.insertAndReturnId((D1.a) connection, city);
        return k3.f_2.t(write, continuation, database, false, true);
    }
}
