/*
 * Declares an abstract Room database that offers five DAO accessors and leaves each one to a
 * subclass. It also holds a shared instance field, a DatabaseCompanion object and four TileCoord
 * constants. Each constant is built from two consecutive numbers and a third number that runs from
 * 0 to 3.
 */
package com.lanvitor.zoulushang.data;

import androidx.room.RoomDatabase;

import app.cities.CityBoundaryDao;
import app.cities.ImportedLocationPointDao;
import app.cities.LiveLocationSampleDao;
import app.cities.LiveTileDao;
import app.cities.SampleDao;
import app.cities.TileCoord;

import database.DatabaseCompanion;

public abstract class ZouLuShangDatabase extends RoomDatabase {
    /**
     * Declared volatile so that a value written by one thread is seen by later reads in other
     * threads.
     */
    public static volatile ZouLuShangDatabase instance;
    public static final DatabaseCompanion Companion = new DatabaseCompanion();
    public static final TileCoord MIGRATION_1_2 = new TileCoord(1, 2, 0);
    public static final TileCoord MIGRATION_2_3 = new TileCoord(2, 3, 1);
    public static final TileCoord MIGRATION_3_4 = new TileCoord(3, 4, 2);
    public static final TileCoord MIGRATION_4_5 = new TileCoord(4, 5, 3);

    public abstract CityBoundaryDao cityBoundaryDao();

    public abstract ImportedLocationPointDao detailsDao();

    public abstract LiveLocationSampleDao liveLocationSampleDao();

    public abstract LiveTileDao liveTileDao();

    public abstract SampleDao historyDao();
}
