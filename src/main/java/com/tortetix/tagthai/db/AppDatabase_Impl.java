/*
 * Defines a four-table SQLite schema (AirportModel, city, Airline, FavoriteModel) for Room and
 * hands out one lazily built DAO per table group. createOpenHelper wraps a RoomOpenHelper.Delegate
 * whose callbacks create, drop, pre-migrate and validate those tables. The platform open helper
 * built from the DatabaseConfiguration drives these callbacks when the file is opened.
 * createInvalidationTracker names the same four tables so observers learn of writes, and
 * clearAllTables empties them together. Each DAO accessor passes this instance to its DAO and
 * caches the result in a volatile field.
 */
package com.tortetix.tagthai.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.AirlineDao;
import app.db.AirlineDaoImpl;
import app.db.AirportDao;
import app.db.AirportDaoImpl;
import app.db.CityDao;
import app.db.CityDaoImpl;
import app.db.FavoriteDao;
import app.db.FavoriteDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO. It is volatile so a reference published inside the locked branch of airportDao()
     * is seen fully built by threads that read it without the lock. The three fields below follow
     * the same rule.
     */
    public volatile AirportDao airportDao;

    public volatile CityDao cityDao;

    public volatile AirlineDao airlineDao;

    public volatile FavoriteDao favoriteDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 6 given to the Delegate is the schema version Room compares with the version on disk
        // to choose between create, migrate or destructive drop. The first hash string after the
        // delegate must equal the one written into room_master_table below; if they differ,
        // opening the database fails.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every table uses IF NOT EXISTS, so rerunning this on an existing file keeps its
                // rows. Each table has an autoincrement integer key, named _id in FavoriteModel,
                // and all other columns accept NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AirportModel` (`name` TEXT, `iataCode` TEXT, `countryCode` TEXT, `cityName` TEXT, `countryName` TEXT, `latitude` TEXT, `longitude` TEXT, `enable` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`cityId` TEXT, `cityName` TEXT, `countryName` TEXT, `countryCode` TEXT, `airportName` TEXT, `airportCode` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Airline` (`name` TEXT, `iataCode` TEXT, `thumbnail` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteModel` (`favoriteId` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // INSERT OR REPLACE on a fixed id keeps room_master_table at one row holding the
                // identity hash, however often this runs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '573d2459c39154ddf4fa9eee4dfb2ab7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration: RoomOpenHelper drops the tables here and then
                // calls createAllTables, so all stored rows are lost.
                _db.execSQL("DROP TABLE IF EXISTS `AirportModel`");
                _db.execSQL("DROP TABLE IF EXISTS `city`");
                _db.execSQL("DROP TABLE IF EXISTS `Airline`");
                _db.execSQL("DROP TABLE IF EXISTS `FavoriteModel`");
                // mCallbacks may be null; when it is set, onDestructiveMigration runs on each entry
                // after all four tables are gone.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs only when the file was newly created, after createAllTables, so registered
                // callbacks can seed the fresh tables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the invalidation tracker is initialised, and user
                // callbacks run last, so they receive a database on which change tracking is
                // already set up.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                List<String> _triggers = new ArrayList<String>();
                // All trigger names are read and the cursor closed before any DROP runs, so
                // sqlite_master is not changed while it is being iterated.
                Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    // The query selects a single column, so its index is always 0.
                    final int _cursorIndexOfName = 0;
                    while (_cursor.moveToNext()) {
                        _triggers.add(_cursor.getString(_cursorIndexOfName));
                    }
                } finally {
                    _cursor.close();
                }
                // Drop leftover FTS content sync triggers
                for (String _triggerName : _triggers) {
                    if (_triggerName.startsWith("room_fts_content_sync_")) {
                        _db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
                    }
                }
            }

            // Compares each table on disk with the expected schema
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, type, notNull, primary-key position, default and
                // origin. For example, id is notNull with position 1, while every other column is
                // nullable with position 0. The foreign-key and index sets are empty, so any index
                // or foreign key found on disk makes the comparison fail.
                final HashMap<String, TableInfo.Column> _columnsAirportModel = new HashMap<String, TableInfo.Column>(9);
                _columnsAirportModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsAirportModel.put("iataCode", new TableInfo.Column("iataCode", "TEXT", false, 0, null, 1));
                _columnsAirportModel.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                _columnsAirportModel.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
                _columnsAirportModel.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
                _columnsAirportModel.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsAirportModel.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                _columnsAirportModel.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0, null, 1));
                _columnsAirportModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAirportModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAirportModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAirportModel = new TableInfo("AirportModel", _columnsAirportModel, _foreignKeysAirportModel, _indicesAirportModel);
                final TableInfo _existingAirportModel = TableInfo.read(_db, "AirportModel");
                // Checks stop at the first mismatch, in the order AirportModel, city, Airline,
                // FavoriteModel. For example, if city lacked airportCode, the result would
                // describe city and the Airline and FavoriteModel checks would not run. The
                // message names the entity class and prints both the expected and the found
                // layout.
                if (! _infoAirportModel.equals(_existingAirportModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "AirportModel(com.tortetix.tagthai.model.entities.AirportModel).\n"
                            + " Expected:\n" + _infoAirportModel + "\n"
                            + " Found:\n" + _existingAirportModel);
                }
                final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(7);
                _columnsCity.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0, null, 1));
                _columnsCity.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
                _columnsCity.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
                _columnsCity.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                _columnsCity.put("airportName", new TableInfo.Column("airportName", "TEXT", false, 0, null, 1));
                _columnsCity.put("airportCode", new TableInfo.Column("airportCode", "TEXT", false, 0, null, 1));
                _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCity = new TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
                final TableInfo _existingCity = TableInfo.read(_db, "city");
                if (! _infoCity.equals(_existingCity)) {
                    return new RoomOpenHelper.ValidationResult(false, "city(com.tortetix.tagthai.model.businessmodel.CityModel).\n"
                            + " Expected:\n" + _infoCity + "\n"
                            + " Found:\n" + _existingCity);
                }
                final HashMap<String, TableInfo.Column> _columnsAirline = new HashMap<String, TableInfo.Column>(4);
                _columnsAirline.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsAirline.put("iataCode", new TableInfo.Column("iataCode", "TEXT", false, 0, null, 1));
                _columnsAirline.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                _columnsAirline.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAirline = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAirline = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAirline = new TableInfo("Airline", _columnsAirline, _foreignKeysAirline, _indicesAirline);
                final TableInfo _existingAirline = TableInfo.read(_db, "Airline");
                if (! _infoAirline.equals(_existingAirline)) {
                    return new RoomOpenHelper.ValidationResult(false, "Airline(com.tortetix.tagthai.model.entities.AirlineModel).\n"
                            + " Expected:\n" + _infoAirline + "\n"
                            + " Found:\n" + _existingAirline);
                }
                final HashMap<String, TableInfo.Column> _columnsFavoriteModel = new HashMap<String, TableInfo.Column>(2);
                _columnsFavoriteModel.put("favoriteId", new TableInfo.Column("favoriteId", "TEXT", false, 0, null, 1));
                _columnsFavoriteModel.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavoriteModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavoriteModel = new TableInfo("FavoriteModel", _columnsFavoriteModel, _foreignKeysFavoriteModel, _indicesFavoriteModel);
                final TableInfo _existingFavoriteModel = TableInfo.read(_db, "FavoriteModel");
                if (! _infoFavoriteModel.equals(_existingFavoriteModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "FavoriteModel(com.tortetix.tagthai.model.entities.FavoriteModel).\n"
                            + " Expected:\n" + _infoFavoriteModel + "\n"
                            + " Found:\n" + _existingFavoriteModel);
                }
                // Reached only when all four tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "573d2459c39154ddf4fa9eee4dfb2ab7", "75a6bccdd4b6cca4dfacde3b25326f37");
        // A null name is passed through unchanged. In the Android open helper a null name gives an
        // in-memory database. A null context is rejected before any helper is built.
        final Context context = configuration.context;
        final String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        // The configured factory chooses the concrete helper. Lifecycle events reach the delegate
        // above through _openCallback.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // With no shadow tables and no views, only the four named tables are watched. A new table
        // must also be listed here, or observers of it are never notified.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AirportModel","city","Airline","FavoriteModel");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread unless the configuration allows main-thread queries,
        // because the deletes and VACUUM below can take time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction, so either every table is emptied or, if one
            // DELETE throws, none are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AirportModel`");
            _db.execSQL("DELETE FROM `city`");
            _db.execSQL("DELETE FROM `Airline`");
            _db.execSQL("DELETE FROM `FavoriteModel`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so the transaction closes even when a DELETE fails.
            // The checkpoint and VACUUM that follow run in both cases.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file first, so the VACUUM
            // that follows can reclaim the freed pages.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller still holds an outer
            // transaction, the tables are emptied but the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AirportDao airportDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second null
        // check under the lock stops two racing threads from each building an AirportDaoImpl. The
        // cityDao, airlineDao and favoriteDao accessors repeat this pattern, and each DAO receives
        // this database instance.
        if (airportDao != null) {
            return airportDao;
        } else {
            synchronized(this) {
                if(airportDao == null) {
                    airportDao = new AirportDaoImpl(this);
                }
                return airportDao;
            }
        }
    }

    @Override
    public CityDao cityDao() {
        if (cityDao != null) {
            return cityDao;
        } else {
            synchronized(this) {
                if(cityDao == null) {
                    cityDao = new CityDaoImpl(this);
                }
                return cityDao;
            }
        }
    }

    @Override
    public AirlineDao airlineDao() {
        if (airlineDao != null) {
            return airlineDao;
        } else {
            synchronized(this) {
                if(airlineDao == null) {
                    airlineDao = new AirlineDaoImpl(this);
                }
                return airlineDao;
            }
        }
    }

    @Override
    public FavoriteDao favoriteDao() {
        if (favoriteDao != null) {
            return favoriteDao;
        } else {
            synchronized(this) {
                if(favoriteDao == null) {
                    favoriteDao = new FavoriteDaoImpl(this);
                }
                return favoriteDao;
            }
        }
    }
}
