package app.cities;

public final class SampleDao {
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
}
