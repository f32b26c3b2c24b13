/*
 * A block that adds one point to a live tile in a single SQL statement. It inserts the tile with
 * pointCount 1, or adds one to the existing row when the (cityId, tileKey) pair already exists.
 * LiveTileDao passes it to DBUtil.performSuspending, which supplies the connection.
 */
package app.cities;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveTileUpsert implements Function1 {
    public final long cityId;
    public final long tileKey;

    public LiveTileUpsert(long cityId, long tileKey) {
        this.cityId = cityId;
        this.tileKey = tileKey;
    }

    @Override
    public final Object invoke(Object connection) {
        long cityId = this.cityId;
        long tileKey = this.tileKey;
        SQLiteConnection database = (SQLiteConnection) connection;
        Intrinsics.checkNotNullParameter(database, "_connection");
        // SQLite accepts ON CONFLICT(cityId, tileKey) only if a unique index or primary key covers
        // exactly those columns. For a tile absent from the table the count becomes 1, and a tile
        // at 4 goes to 5.
        String sqlQuery = "\n        INSERT INTO live_tiles (cityId, tileKey, pointCount)\n        VALUES (?, ?, 1)\n        ON CONFLICT(cityId, tileKey) DO UPDATE SET pointCount = pointCount + 1\n        ";
        SQLiteStatement stmt = database.prepare(sqlQuery);
        try {
            stmt.bindLong(1, cityId);
            stmt.bindLong(2, tileKey);
            // One step runs the whole upsert, so insert and increment cannot interleave with
            // another writer on this statement.
            stmt.step();
            return Unit.INSTANCE;
        } finally {
            stmt.close();
        }
    }
}
