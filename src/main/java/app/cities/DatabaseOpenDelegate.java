package app.cities;

import android.content.Intent;

import com.lanvitor.zoulushang.data.ZouLuShangDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Creates, drops, opens and validates the five-table schema at version 5.
 */
public final class DatabaseOpenDelegate extends l1.e_2 {
    public final ZouLuShangDatabase_Impl database;

    public DatabaseOpenDelegate(ZouLuShangDatabase_Impl database) {
        // The first hash must equal the identity_hash inserted into room_master_table in a();
        // change both together when the schema changes.
        super(5, "ca9f0a37bd5d4c537c992bcf298d21bb", "2d10444142c2f6503fe51a4ab31262c0");
        this.database = database;
    }

    /**
     * Every CREATE uses IF NOT EXISTS, so running this on a database that already has the tables
     * leaves them untouched.
     */
    @Override
    public final void a(D1.a connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        k3.d_2.S(connection,
                "CREATE TABLE IF NOT EXISTS `city_boundaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `osmPlaceId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `geoJson` TEXT NOT NULL, `minLat` REAL NOT NULL, `maxLat` REAL NOT NULL, `minLng` REAL NOT NULL, `maxLng` REAL NOT NULL)");
        // visited_tiles and live_tiles share one layout; the composite key allows one row per city
        // and tile.
        k3.d_2.S(connection,
                "CREATE TABLE IF NOT EXISTS `visited_tiles` (`cityId` INTEGER NOT NULL, `tileKey` INTEGER NOT NULL, `pointCount` INTEGER NOT NULL, PRIMARY KEY(`cityId`, `tileKey`))");
        k3.d_2.S(connection,
                "CREATE TABLE IF NOT EXISTS `live_tiles` (`cityId` INTEGER NOT NULL, `tileKey` INTEGER NOT NULL, `pointCount` INTEGER NOT NULL, PRIMARY KEY(`cityId`, `tileKey`))");
        k3.d_2.S(connection,
                "CREATE TABLE IF NOT EXISTS `live_location_samples` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cityId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `recordedAt` INTEGER NOT NULL)");
        // accuracyMeters is the only nullable column; g() expects it with notNull false.
        k3.d_2.S(connection,
                "CREATE TABLE IF NOT EXISTS `imported_location_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cityId` INTEGER NOT NULL, `ts` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracyMeters` REAL)");
        k3.d_2.S(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row.
        k3.d_2.S(connection,
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca9f0a37bd5d4c537c992bcf298d21bb')");
    }

    /**
     * Drops only the five app tables; room_master_table is left in place.
     */
    @Override
    public final void b(D1.a connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        k3.d_2.S(connection, "DROP TABLE IF EXISTS `city_boundaries`");
        k3.d_2.S(connection, "DROP TABLE IF EXISTS `visited_tiles`");
        k3.d_2.S(connection, "DROP TABLE IF EXISTS `live_tiles`");
        k3.d_2.S(connection, "DROP TABLE IF EXISTS `live_location_samples`");
        k3.d_2.S(connection, "DROP TABLE IF EXISTS `imported_location_points`");
    }

    /**
     * Only checks its argument; nothing else happens here.
     */
    @Override
    public final void c(D1.a connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    /**
     * Runs on each opened connection. It sets up the modification log, then notifies the tracker's
     * client if one is attached.
     */
    @Override
    public final void d(D1.a connection) throws Exception {
        Intrinsics.checkNotNullParameter(connection, "connection");
        this.database.initInvalidationTracker(connection);
    }

    /**
     * Also only checks its argument.
     */
    @Override
    public final void e(D1.a connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    /**
     * Drops the triggers whose names carry the room_fts_content_sync_ prefix; other triggers stay.
     */
    @Override
    public final void f(D1.a connection) throws Exception {
        Intrinsics.checkNotNullParameter(connection, "connection");
        List triggers = CollectionsKt.createListBuilder();
        // All names are read and the statement is closed before any DROP, so sqlite_master is not
        // changed while it is being read.
        D1.c_2 tmpStatement = connection.Q("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (tmpStatement.K()) {
                triggers.add(tmpStatement.n(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                k3.e_2.o(tmpStatement, e);
            }
        }
        tmpStatement.close();
        ListIterator iterator = CollectionsKt.build(triggers).listIterator(0);
        while (iterator.hasNext()) {
            String triggerName = (String) iterator.next();
            if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
                k3.d_2.S(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    /**
     * Compares each table with its expected shape and returns at the first mismatch, naming the
     * table and both descriptions; later tables go unchecked.
     */
    @Override
    public final P1.G_2 g(D1.a connection) throws Exception {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Map _columnsCityBoundaries = new LinkedHashMap();
        // The third argument mirrors NOT NULL and the fourth the primary-key position: 1 for id, 0
        // otherwise; composite keys use 1 and 2.
        _columnsCityBoundaries.put("id", new A1.g_2("id", "INTEGER", true, 1, null, 1));
        _columnsCityBoundaries.put("osmPlaceId", new A1.g_2("osmPlaceId", "INTEGER", true, 0, null, 1));
        _columnsCityBoundaries.put("displayName", new A1.g_2("displayName", "TEXT", true, 0, null, 1));
        _columnsCityBoundaries.put("geoJson", new A1.g_2("geoJson", "TEXT", true, 0, null, 1));
        _columnsCityBoundaries.put("minLat", new A1.g_2("minLat", "REAL", true, 0, null, 1));
        _columnsCityBoundaries.put("maxLat", new A1.g_2("maxLat", "REAL", true, 0, null, 1));
        _columnsCityBoundaries.put("minLng", new A1.g_2("minLng", "REAL", true, 0, null, 1));
        _columnsCityBoundaries.put("maxLng", new A1.g_2("maxLng", "REAL", true, 0, null, 1));
        // No foreign keys or indices are expected; any added to a CREATE statement must be
        // mirrored here as well.
        Set _foreignKeysCityBoundaries = new LinkedHashSet();
        Set _indicesCityBoundaries = new LinkedHashSet();
        A1.j_2 _infoCityBoundaries = new A1.j_2("city_boundaries", _columnsCityBoundaries, _foreignKeysCityBoundaries, _indicesCityBoundaries);
        A1.j_2 _existingCityBoundaries = K2.h_2.x(connection, "city_boundaries");
        if (!_infoCityBoundaries.equals(_existingCityBoundaries)) {
            return new P1.G_2(false, "city_boundaries(com.lanvitor.zoulushang.data.CityBoundary).\n Expected:\n" + _infoCityBoundaries + "\n Found:\n" + _existingCityBoundaries);
        }
        Map _columnsVisitedTiles = new LinkedHashMap();
        _columnsVisitedTiles.put("cityId", new A1.g_2("cityId", "INTEGER", true, 1, null, 1));
        _columnsVisitedTiles.put("tileKey", new A1.g_2("tileKey", "INTEGER", true, 2, null, 1));
        _columnsVisitedTiles.put("pointCount", new A1.g_2("pointCount", "INTEGER", true, 0, null, 1));
        Set _foreignKeysVisitedTiles = new LinkedHashSet();
        Set _indicesVisitedTiles = new LinkedHashSet();
        A1.j_2 _infoVisitedTiles = new A1.j_2("visited_tiles", _columnsVisitedTiles, _foreignKeysVisitedTiles, _indicesVisitedTiles);
        A1.j_2 _existingVisitedTiles = K2.h_2.x(connection, "visited_tiles");
        if (!_infoVisitedTiles.equals(_existingVisitedTiles)) {
            return new P1.G_2(false, "visited_tiles(com.lanvitor.zoulushang.data.VisitedTile).\n Expected:\n" + _infoVisitedTiles + "\n Found:\n" + _existingVisitedTiles);
        }
        Map _columnsLiveTiles = new LinkedHashMap();
        _columnsLiveTiles.put("cityId", new A1.g_2("cityId", "INTEGER", true, 1, null, 1));
        _columnsLiveTiles.put("tileKey", new A1.g_2("tileKey", "INTEGER", true, 2, null, 1));
        _columnsLiveTiles.put("pointCount", new A1.g_2("pointCount", "INTEGER", true, 0, null, 1));
        Set _foreignKeysLiveTiles = new LinkedHashSet();
        Set _indicesLiveTiles = new LinkedHashSet();
        A1.j_2 _infoLiveTiles = new A1.j_2("live_tiles", _columnsLiveTiles, _foreignKeysLiveTiles, _indicesLiveTiles);
        A1.j_2 _existingLiveTiles = K2.h_2.x(connection, "live_tiles");
        if (!_infoLiveTiles.equals(_existingLiveTiles)) {
            return new P1.G_2(false, "live_tiles(com.lanvitor.zoulushang.data.LiveTile).\n Expected:\n" + _infoLiveTiles + "\n Found:\n" + _existingLiveTiles);
        }
        Map _columnsLiveLocationSamples = new LinkedHashMap();
        _columnsLiveLocationSamples.put("id", new A1.g_2("id", "INTEGER", true, 1, null, 1));
        _columnsLiveLocationSamples.put("cityId", new A1.g_2("cityId", "INTEGER", true, 0, null, 1));
        _columnsLiveLocationSamples.put("latitude", new A1.g_2("latitude", "REAL", true, 0, null, 1));
        _columnsLiveLocationSamples.put("longitude", new A1.g_2("longitude", "REAL", true, 0, null, 1));
        _columnsLiveLocationSamples.put("recordedAt", new A1.g_2("recordedAt", "INTEGER", true, 0, null, 1));
        Set _foreignKeysLiveLocationSamples = new LinkedHashSet();
        Set _indicesLiveLocationSamples = new LinkedHashSet();
        A1.j_2 _infoLiveLocationSamples = new A1.j_2("live_location_samples", _columnsLiveLocationSamples, _foreignKeysLiveLocationSamples, _indicesLiveLocationSamples);
        A1.j_2 _existingLiveLocationSamples = K2.h_2.x(connection, "live_location_samples");
        if (!_infoLiveLocationSamples.equals(_existingLiveLocationSamples)) {
            return new P1.G_2(false, "live_location_samples(com.lanvitor.zoulushang.data.LiveLocationSample).\n Expected:\n" + _infoLiveLocationSamples + "\n Found:\n" + _existingLiveLocationSamples);
        }
        Map _columnsImportedLocationPoints = new LinkedHashMap();
        _columnsImportedLocationPoints.put("id", new A1.g_2("id", "INTEGER", true, 1, null, 1));
        _columnsImportedLocationPoints.put("cityId", new A1.g_2("cityId", "INTEGER", true, 0, null, 1));
        _columnsImportedLocationPoints.put("ts", new A1.g_2("ts", "INTEGER", true, 0, null, 1));
        _columnsImportedLocationPoints.put("latitude", new A1.g_2("latitude", "REAL", true, 0, null, 1));
        _columnsImportedLocationPoints.put("longitude", new A1.g_2("longitude", "REAL", true, 0, null, 1));
        // Declared false to match the nullable accuracyMeters column.
        _columnsImportedLocationPoints.put("accuracyMeters", new A1.g_2("accuracyMeters", "REAL", false, 0, null, 1));
        Set _foreignKeysImportedLocationPoints = new LinkedHashSet();
        Set _indicesImportedLocationPoints = new LinkedHashSet();
        A1.j_2 _infoImportedLocationPoints = new A1.j_2("imported_location_points", _columnsImportedLocationPoints, _foreignKeysImportedLocationPoints, _indicesImportedLocationPoints);
        A1.j_2 _existingImportedLocationPoints = K2.h_2.x(connection, "imported_location_points");
        if (!_infoImportedLocationPoints.equals(_existingImportedLocationPoints)) {
            return new P1.G_2(false, "imported_location_points(com.lanvitor.zoulushang.data.ImportedLocationPoint).\n Expected:\n" + _infoImportedLocationPoints + "\n Found:\n" + _existingImportedLocationPoints);
        }
        // Reached only when all five tables matched.
        return new P1.G_2(true, null);
    }
}
