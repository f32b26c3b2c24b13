package app.cities;

public final class LiveLocationSampleDao {

    public static final LiveLocationSampleDaoCompanion Companion = new LiveLocationSampleDaoCompanion();
    public final u1.A_2 database;
    public final InsertAdapter insertAdapter;

    public LiveLocationSampleDao(u1.A_2 database) {
        this.database = database;
        // Kind 2 inserts live samples and aborts on a key conflict.
        this.insertAdapter = new InsertAdapter(2);
    }
}
