package app.cities;

public final class ImportedLocationPointDao {

    public static final ImportedLocationPointDaoCompanion Companion = new ImportedLocationPointDaoCompanion();
    public final u1.A_2 database;
    public final InsertAdapter insertAdapter;

    public ImportedLocationPointDao(u1.A_2 database) {
        this.database = database;
        // Kind 1 inserts imported points and aborts on a key conflict.
        this.insertAdapter = new InsertAdapter(1);
    }
}
