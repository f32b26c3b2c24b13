/*
 * Room-backed access to live_tiles. It provides an observed flow of a city's tiles, one-shot
 * reads, bulk replace-inserts, a delete by city and a per-tile counter increment. Reads use
 * BoundaryQuery kinds 5 and 6. Writes use InsertAdapter kind 3, BoundaryQuery kind 7 and
 * LiveTileUpsert, each in a write transaction, so writes to live_tiles also trigger a new emission
 * from the observed flow.
 */
package app.cities;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class LiveTileDao implements LiveTileQueries {

    public static final LiveTileDaoCompanion Companion = new LiveTileDaoCompanion();
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public LiveTileDao(RoomDatabase database) {
        this.database = database;
        // Kind 3 uses INSERT OR REPLACE, so insertAll overwrites the pointCount of tiles that
        // already exist.
        this.insertAdapter = new InsertAdapter(3);
    }

    /** Emits the city's live tiles, and again after each write to live_tiles. */
    public final Flow<List<LiveTile>> observeLiveByBoundary(long cityId) {
        // The second argument false means the query does not run inside a transaction. The array
        // names the table whose changes trigger a new emission.
        return (Flow) FlowUtil.createFlow(database, false, new String[]{"live_tiles"}, new BoundaryQuery(5, cityId));
    }

    @Override
    public final Object findByCity(long cityId, Continuation<? super List<LiveTile>> continuation) {
        return DBUtil.performSuspending(database, true, false, new BoundaryQuery(6, cityId), continuation);
    }

    @Override
    public final Object insertAll(List<LiveTile> tiles, Continuation<? super Unit> continuation) {
        Function1 write = connection -> {
            // Replacing sets each count to the given value. Use updateTimedSync to add one to an
            // existing count instead.
            insertAdapter.insert((SQLiteConnection) connection, new ArrayList(tiles));
            return Unit.INSTANCE;
        };
        return DBUtil.performSuspending(database, false, true, write, continuation);
    }

    @Override
    public final Object deleteByCity(long cityId, Continuation<? super Unit> continuation) {
        // Removes only the city's live tiles. Visited tiles are removed by a different
        // BoundaryQuery kind.
        return DBUtil.performSuspending(database, false, true, new BoundaryQuery(7, cityId), continuation);
    }

    /** Counts one more point in the tile: 1 for a new tile, else pointCount + 1. */
    @Override
    public final Object updateTimedSync(long cityId, long tileKey, Continuation<? super Unit> continuation) {
        // Each call runs its own write transaction, so counting many points means one transaction
        // per point.
        return DBUtil.performSuspending(database, false, true, new LiveTileUpsert(cityId, tileKey), continuation);
    }
}
