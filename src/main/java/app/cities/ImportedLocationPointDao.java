package app.cities;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ImportedLocationPointDao implements ImportedLocationPointQueries {

    public static final ImportedLocationPointDaoCompanion Companion = new ImportedLocationPointDaoCompanion();
    public final u1.A_2 database;
    public final InsertAdapter insertAdapter;

    public ImportedLocationPointDao(u1.A_2 database) {
        this.database = database;
        // Kind 1 inserts imported points and aborts on a key conflict.
        this.insertAdapter = new InsertAdapter(1);
    }

    @Override
    public final Object insertAll(List<ImportedLocationPoint> points, Continuation<? super Unit> continuation) {
        B2.c_2 write = connection -> {
            insertAdapter.insert((D1.a) connection, new ArrayList(points));
            return Unit.INSTANCE;
        };
        return k3.f_2.t(write, continuation, database, false, true);
    }

    @Override
    public final Object findByCity(long cityId, Continuation<? super List<ImportedLocationPoint>> continuation) {
        return k3.f_2.t(new BoundaryQuery(3, cityId), continuation, database, true, false);
    }

    @Override
    public final Object deleteByCity(long cityId, Continuation<? super Unit> continuation) {
        return k3.f_2.t(new BoundaryQuery(2, cityId), continuation, database, false, true);
    }
}
