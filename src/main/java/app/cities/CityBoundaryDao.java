package app.cities;

public final class CityBoundaryDao {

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
}
