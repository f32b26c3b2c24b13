package app.cities;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LiveTileUpsert implements B2.c_2 {
    public final long cityId;
    public final long tileKey;

    public LiveTileUpsert(long cityId, long tileKey) {
        this.cityId = cityId;
        this.tileKey = tileKey;
    }

    @Override
    public final Object i(Object connection) {
        long cityId = this.cityId;
        long tileKey = this.tileKey;
        D1.a database = (D1.a) connection;
        Intrinsics.checkNotNullParameter(database, "_connection");
        // Inserts the tile with count 1, or adds 1 to pointCount when the (cityId, tileKey) pair
        // already exists. This requires a unique constraint on that pair.
        String sqlQuery = "\n        INSERT INTO live_tiles (cityId, tileKey, pointCount)\n        VALUES (?, ?, 1)\n        ON CONFLICT(cityId, tileKey) DO UPDATE SET pointCount = pointCount + 1\n        ";
        D1.c_2 stmt = database.Q(sqlQuery);
        try {
            stmt.a(1, cityId);
            stmt.a(2, tileKey);
            stmt.K();
            Unit result = Unit.INSTANCE;
            return result;
        } finally {
            stmt.close();
        }
    }
}
