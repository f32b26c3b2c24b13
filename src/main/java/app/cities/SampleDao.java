package app.cities;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SampleDao implements VisitedTileQueries {
    public static final SampleDaoCompanion Companion = new SampleDaoCompanion();

    public final u1.A_2 database;

    public final InsertAdapter cache;

    /**
     * Built by DaoFactory for kind 1; each instance gets its own cache.
     */
    public SampleDao(u1.A_2 database) {
        this.database = database;
        this.cache = new InsertAdapter(4);
    }

    @Override
    public final Object findByCity(long cityId, Continuation<? super List<VisitedTile>> continuation) {
        return k3.f_2.t(new BoundaryQuery(8, cityId), continuation, database, true, false);
    }

    @Override
    public final Object insertAll(List<VisitedTile> tiles, Continuation<? super Unit> continuation) {
        B2.c_2 write = connection -> {
            cache.insert((D1.a) connection, new ArrayList(tiles));
            return Unit.INSTANCE;
        };
        return k3.f_2.t(write, continuation, database, false, true);
    }

    @Override
    public final Object deleteByCity(long cityId, Continuation<? super Unit> continuation) {
        return k3.f_2.t(new BoundaryQuery(9, cityId), continuation, database, false, true);
    }
}
