package app.cities;

import androidx.room.coroutines.FlowUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class LiveTileDao implements LiveTileQueries {

    public static final LiveTileDaoCompanion Companion = new LiveTileDaoCompanion();
    public final u1.A_2 database;
    public final InsertAdapter insertAdapter;

    public LiveTileDao(u1.A_2 database) {
        this.database = database;
        // Kind 3 writes live tiles, replacing any existing row.
        this.insertAdapter = new InsertAdapter(3);
    }

    /** Emits the city's live tiles, and again after each write to live_tiles. */
    public final Flow<List<LiveTile>> observeLiveByBoundary(long cityId) {
        return (Flow) FlowUtil.createFlow(database, false, new String[]{"live_tiles"}, D1.a.block(new BoundaryQuery(5, cityId)));
    }

    @Override
    public final Object findByCity(long cityId, Continuation<? super List<LiveTile>> continuation) {
        return k3.f_2.t(new BoundaryQuery(6, cityId), continuation, database, true, false);
    }

    @Override
    public final Object insertAll(List<LiveTile> tiles, Continuation<? super Unit> continuation) {
        B2.c_2 write = connection -> {
            insertAdapter.insert((D1.a) connection, new ArrayList(tiles));
            return Unit.INSTANCE;
        };
        return k3.f_2.t(write, continuation, database, false, true);
    }

    @Override
    public final Object deleteByCity(long cityId, Continuation<? super Unit> continuation) {
        return k3.f_2.t(new BoundaryQuery(7, cityId), continuation, database, false, true);
    }

    /** Counts one more point in the tile: 1 for a new tile, else pointCount + 1. */
    @Override
    public final Object updateTimedSync(long cityId, long tileKey, Continuation<? super Unit> continuation) {
        return k3.f_2.t(new LiveTileUpsert(cityId, tileKey), continuation, database, false, true);
    }
}
