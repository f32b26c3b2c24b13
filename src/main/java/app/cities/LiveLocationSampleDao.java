package app.cities;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class LiveLocationSampleDao implements LiveLocationSampleQueries {

    public static final LiveLocationSampleDaoCompanion Companion = new LiveLocationSampleDaoCompanion();
    public final u1.A_2 database;
    public final InsertAdapter insertAdapter;

    public LiveLocationSampleDao(u1.A_2 database) {
        this.database = database;
        // Kind 2 inserts live samples and aborts on a key conflict.
        this.insertAdapter = new InsertAdapter(2);
    }

    @Override
    public final Object appendSyncLocation(LiveLocationSample sample, Continuation<? super Long> continuation) {
        B2.c_2 write = connection -> insertAdapter.insertAndReturnId((D1.a) connection, sample);
        return k3.f_2.t(write, continuation, database, false, true);
    }

    @Override
    public final Object findByCity(long cityId, Continuation<? super List<LiveLocationSample>> continuation) {
        return k3.f_2.t(new BoundaryQuery(4, cityId), continuation, database, true, false);
    }
}
