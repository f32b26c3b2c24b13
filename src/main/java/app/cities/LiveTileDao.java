package app.cities;

public final class LiveTileDao {

    public static final LiveTileDaoCompanion Companion = new LiveTileDaoCompanion();
    public final u1.A_2 database;
    public final InsertAdapter insertAdapter;

    public LiveTileDao(u1.A_2 database) {
        this.database = database;
        // Kind 3 writes live tiles, replacing any existing row.
        this.insertAdapter = new InsertAdapter(3);
    }
}
