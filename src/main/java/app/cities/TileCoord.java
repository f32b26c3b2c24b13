package app.cities;

import androidx.sqlite.SQLiteConnection;

/**
 * The four migrations to version 5, one class with the third argument as its case. Their own
 * SQL is lost; each brings in the version 5 tables that are missing, and Room's validation
 * after migrating fails the open on any table of another shape.
 */
public final class TileCoord extends androidx.room.migration.Migration {
    public final int zoom;
    public final int x;
    public final int y;

    /**
     * Parameters run x, y, zoom, while the fields are declared zoom first.
     */
    public TileCoord(int x, int y, int zoom) {
        super(x, y);
        this.zoom = zoom;
        this.x = x;
        this.y = y;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        new DatabaseOpenDelegate(null).createAllTables(connection);
    }
}
