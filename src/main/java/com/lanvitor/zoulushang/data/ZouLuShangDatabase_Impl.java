/*
 * Supplies Room's database object for the app: its open delegate, change tracking over five tables
 * and lazily built DAOs. Each DAO accessor unwraps a kotlin Lazy that runs a DaoFactory with this
 * database and its own index. As a result, one DAO of each kind exists per database instance.
 */
package com.lanvitor.zoulushang.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.cities.CityBoundaryDao;
import app.cities.DaoFactory;
import app.cities.DatabaseOpenDelegate;
import app.cities.ImportedLocationPointDao;
import app.cities.LiveLocationSampleDao;
import app.cities.LiveTileDao;
import app.cities.SampleDao;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The database Room builds: its open delegate, the tracker over the five tables and one DAO of
 * each kind, made on first use.
 */
public final class ZouLuShangDatabase_Impl extends ZouLuShangDatabase {
    /**
     * lazy() defaults to synchronized mode, so concurrent first calls still build one DAO. Each
     * index pairs with the cast in its accessor, e.g. index 1 with SampleDao.
     */
    private final Lazy cityBoundaryDao = LazyKt.lazy(new DaoFactory(this, 0));
    private final Lazy historyDao = LazyKt.lazy(new DaoFactory(this, 1));
    private final Lazy liveTileDao = LazyKt.lazy(new DaoFactory(this, 2));
    private final Lazy liveLocationSampleDao = LazyKt.lazy(new DaoFactory(this, 3));
    private final Lazy detailsDao = LazyKt.lazy(new DaoFactory(this, 4));

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Writes to these tables notify observers of queries on them. This list and the one in
        // clearAllTables must name the same tables.
        return new InvalidationTracker(this, new LinkedHashMap<>(), new LinkedHashMap<>(),
                "city_boundaries", "visited_tiles", "live_tiles", "live_location_samples", "imported_location_points");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "city_boundaries", "visited_tiles", "live_tiles", "live_location_samples", "imported_location_points");
    }

    /** What the open delegate's onOpen() runs on each opened connection. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        // Hands the opened connection to the base class's tracker setup.
        internalInitInvalidationTracker(connection);
    }

    @Override
    public CityBoundaryDao cityBoundaryDao() {
        return (CityBoundaryDao) cityBoundaryDao.getValue();
    }

    @Override
    public ImportedLocationPointDao detailsDao() {
        return (ImportedLocationPointDao) detailsDao.getValue();
    }

    @Override
    public LiveLocationSampleDao liveLocationSampleDao() {
        return (LiveLocationSampleDao) liveLocationSampleDao.getValue();
    }

    @Override
    public LiveTileDao liveTileDao() {
        return (LiveTileDao) liveTileDao.getValue();
    }

    @Override
    public SampleDao historyDao() {
        return (SampleDao) historyDao.getValue();
    }
}
