/*
 * Room open delegate for a five-table schema: city boundaries, visited tiles, live tiles, live
 * location samples and imported location points. Room calls createAllTables on a new database and
 * onPreMigrate before migrations, where FTS sync triggers are cleared. onValidateSchema compares
 * each table's real shape with the expected one, and onOpen starts the database's invalidation
 * tracker. A schema change must be made in createAllTables, dropAllTables and onValidateSchema
 * together, because any mismatch makes validation report failure, with the expected and found
 * shapes in its message.
 */
package app.cities;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lanvitor.zoulushang.data.ZouLuShangDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Kept only so onOpen can hand the connection to the database's invalidation tracker.
     */
    public final ZouLuShangDatabase_Impl database;

    public DatabaseOpenDelegate(ZouLuShangDatabase_Impl database) {
        // The first hash must equal the identity_hash inserted into room_master_table in createAllTables();
        // change both together when the schema changes.
        super(5, "ca9f0a37bd5d4c537c992bcf298d21bb", "2d988404166b1c55d82a74a00547a075");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Fails fast with a Kotlin null check if no connection is passed.
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Each boundary keeps its GeoJSON text plus a lat/lng bounding box. AUTOINCREMENT means
        // SQLite never reuses the id of a deleted row.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `city_boundaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `osmPlaceId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `geoJson` TEXT NOT NULL, `minLat` REAL NOT NULL, `maxLat` REAL NOT NULL, `minLng` REAL NOT NULL, `maxLng` REAL NOT NULL)");
        // The composite key allows one row per (cityId, tileKey) pair. A second insert of the same
        // pair conflicts unless the insert replaces or ignores.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `visited_tiles` (`cityId` INTEGER NOT NULL, `tileKey` INTEGER NOT NULL, `pointCount` INTEGER NOT NULL, PRIMARY KEY(`cityId`, `tileKey`))");
        // Same shape and key as visited_tiles, kept in its own table so live counts stay apart.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `live_tiles` (`cityId` INTEGER NOT NULL, `tileKey` INTEGER NOT NULL, `pointCount` INTEGER NOT NULL, PRIMARY KEY(`cityId`, `tileKey`))");
        // Samples carry no accuracy column, unlike imported_location_points.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `live_location_samples` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cityId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `recordedAt` INTEGER NOT NULL)");
        // accuracyMeters is the only nullable column; onValidateSchema() expects it with notNull false.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `imported_location_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cityId` INTEGER NOT NULL, `ts` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracyMeters` REAL)");
        // Room keeps its identity hash in one row of this table. INSERT OR REPLACE lets the
        // statement run again without a duplicate-key error.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection,
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca9f0a37bd5d4c537c992bcf298d21bb')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Only the five data tables are dropped, and room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `city_boundaries`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `visited_tiles`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `live_tiles`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `live_location_samples`");
        // Drop order doesn't matter here, since no table declares a foreign key.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `imported_location_points`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // The invalidation tracker needs the connection at open so that observed queries on these
        // tables learn about writes.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Trigger names are collected first and the statement is closed before any DROP runs, so
        // no read cursor is open while the schema changes.
        List triggers = CollectionsKt.createListBuilder();
        SQLiteStatement tmpStatement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            // step() returns false after the last row, so with no triggers the list stays empty
            // and nothing is dropped.
            while (tmpStatement.step()) {
                triggers.add(tmpStatement.getText(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(tmpStatement, e);
            }
        }
        // Closes the statement on the normal path.
        tmpStatement.close();
        // build turns the builder into a read-only list before it is iterated.
        ListIterator iterator = CollectionsKt.build(triggers).listIterator(0);
        while (iterator.hasNext()) {
            String triggerName = (String) iterator.next();
            // The prefix match is case-sensitive, and only Room's FTS content-sync triggers are
            // dropped; other triggers survive.
            if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
                SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Each table is described as an expected TableInfo and compared with the live one. The
        // first mismatch returns an invalid result with both shapes in the message, and later
        // tables are not checked.
        Map _columnsCityBoundaries = new LinkedHashMap();
        // Column arguments are name, declared type, notNull and primary-key position (0 means not
        // part of the key), followed by no default value.
        _columnsCityBoundaries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCityBoundaries.put("osmPlaceId", new TableInfo.Column("osmPlaceId", "INTEGER", true, 0, null, 1));
        _columnsCityBoundaries.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsCityBoundaries.put("geoJson", new TableInfo.Column("geoJson", "TEXT", true, 0, null, 1));
        _columnsCityBoundaries.put("minLat", new TableInfo.Column("minLat", "REAL", true, 0, null, 1));
        _columnsCityBoundaries.put("maxLat", new TableInfo.Column("maxLat", "REAL", true, 0, null, 1));
        _columnsCityBoundaries.put("minLng", new TableInfo.Column("minLng", "REAL", true, 0, null, 1));
        _columnsCityBoundaries.put("maxLng", new TableInfo.Column("maxLng", "REAL", true, 0, null, 1));
        // The foreign-key and index sets are empty because no table declares either; they take
        // part in the comparison too.
        Set _foreignKeysCityBoundaries = new LinkedHashSet();
        Set _indicesCityBoundaries = new LinkedHashSet();
        TableInfo _infoCityBoundaries = new TableInfo("city_boundaries", _columnsCityBoundaries, _foreignKeysCityBoundaries, _indicesCityBoundaries);
        // TableInfo.read gives the live shape; a missing table reads with no columns and so fails
        // the comparison.
        TableInfo _existingCityBoundaries = TableInfo.read(connection, "city_boundaries");
        if (!_infoCityBoundaries.equals(_existingCityBoundaries)) {
            return new RoomOpenDelegate.ValidationResult(false, "city_boundaries(com.lanvitor.zoulushang.data.CityBoundary).\n Expected:\n" + _infoCityBoundaries + "\n Found:\n" + _existingCityBoundaries);
        }
        Map _columnsVisitedTiles = new LinkedHashMap();
        // Key positions 1 and 2 make (cityId, tileKey) the composite key, in the order of the
        // PRIMARY KEY clause.
        _columnsVisitedTiles.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 1, null, 1));
        _columnsVisitedTiles.put("tileKey", new TableInfo.Column("tileKey", "INTEGER", true, 2, null, 1));
        _columnsVisitedTiles.put("pointCount", new TableInfo.Column("pointCount", "INTEGER", true, 0, null, 1));
        Set _foreignKeysVisitedTiles = new LinkedHashSet();
        Set _indicesVisitedTiles = new LinkedHashSet();
        TableInfo _infoVisitedTiles = new TableInfo("visited_tiles", _columnsVisitedTiles, _foreignKeysVisitedTiles, _indicesVisitedTiles);
        TableInfo _existingVisitedTiles = TableInfo.read(connection, "visited_tiles");
        if (!_infoVisitedTiles.equals(_existingVisitedTiles)) {
            return new RoomOpenDelegate.ValidationResult(false, "visited_tiles(com.lanvitor.zoulushang.data.VisitedTile).\n Expected:\n" + _infoVisitedTiles + "\n Found:\n" + _existingVisitedTiles);
        }
        Map _columnsLiveTiles = new LinkedHashMap();
        // Mirrors visited_tiles column for column, including the two-part key.
        _columnsLiveTiles.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 1, null, 1));
        _columnsLiveTiles.put("tileKey", new TableInfo.Column("tileKey", "INTEGER", true, 2, null, 1));
        _columnsLiveTiles.put("pointCount", new TableInfo.Column("pointCount", "INTEGER", true, 0, null, 1));
        Set _foreignKeysLiveTiles = new LinkedHashSet();
        Set _indicesLiveTiles = new LinkedHashSet();
        TableInfo _infoLiveTiles = new TableInfo("live_tiles", _columnsLiveTiles, _foreignKeysLiveTiles, _indicesLiveTiles);
        TableInfo _existingLiveTiles = TableInfo.read(connection, "live_tiles");
        if (!_infoLiveTiles.equals(_existingLiveTiles)) {
            return new RoomOpenDelegate.ValidationResult(false, "live_tiles(com.lanvitor.zoulushang.data.LiveTile).\n Expected:\n" + _infoLiveTiles + "\n Found:\n" + _existingLiveTiles);
        }
        Map _columnsLiveLocationSamples = new LinkedHashMap();
        // id is the only key column, at position 1, matching the AUTOINCREMENT declaration.
        _columnsLiveLocationSamples.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLiveLocationSamples.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0, null, 1));
        _columnsLiveLocationSamples.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsLiveLocationSamples.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsLiveLocationSamples.put("recordedAt", new TableInfo.Column("recordedAt", "INTEGER", true, 0, null, 1));
        Set _foreignKeysLiveLocationSamples = new LinkedHashSet();
        Set _indicesLiveLocationSamples = new LinkedHashSet();
        TableInfo _infoLiveLocationSamples = new TableInfo("live_location_samples", _columnsLiveLocationSamples, _foreignKeysLiveLocationSamples, _indicesLiveLocationSamples);
        TableInfo _existingLiveLocationSamples = TableInfo.read(connection, "live_location_samples");
        if (!_infoLiveLocationSamples.equals(_existingLiveLocationSamples)) {
            return new RoomOpenDelegate.ValidationResult(false, "live_location_samples(com.lanvitor.zoulushang.data.LiveLocationSample).\n Expected:\n" + _infoLiveLocationSamples + "\n Found:\n" + _existingLiveLocationSamples);
        }
        Map _columnsImportedLocationPoints = new LinkedHashMap();
        _columnsImportedLocationPoints.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsImportedLocationPoints.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0, null, 1));
        _columnsImportedLocationPoints.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, 1));
        _columnsImportedLocationPoints.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsImportedLocationPoints.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsImportedLocationPoints.put("accuracyMeters", new TableInfo.Column("accuracyMeters", "REAL", false, 0, null, 1));
        Set _foreignKeysImportedLocationPoints = new LinkedHashSet();
        Set _indicesImportedLocationPoints = new LinkedHashSet();
        TableInfo _infoImportedLocationPoints = new TableInfo("imported_location_points", _columnsImportedLocationPoints, _foreignKeysImportedLocationPoints, _indicesImportedLocationPoints);
        TableInfo _existingImportedLocationPoints = TableInfo.read(connection, "imported_location_points");
        if (!_infoImportedLocationPoints.equals(_existingImportedLocationPoints)) {
            return new RoomOpenDelegate.ValidationResult(false, "imported_location_points(com.lanvitor.zoulushang.data.ImportedLocationPoint).\n Expected:\n" + _infoImportedLocationPoints + "\n Found:\n" + _existingImportedLocationPoints);
        }
        // Reached only when all five tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
