package com.tortetix.tagthai.db;

import android.content.Context;
import android.database.Cursor;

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

/**
 * Builds the schema for four tables (AirportModel, city, Airline, FavoriteModel) and hands out one
 * lazily created DAO of each kind per instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile makes the unlocked read in airportDao() see a fully built object. The other three
     * DAO fields rely on it for the same reason.
     */
    public volatile AirportDao airportDao;

    public volatile CityDao cityDao;

    public volatile AirlineDao airlineDao;

    public volatile FavoriteDao favoriteDao;

    @Override
    public x.v.a.c a(x.t.a configuration) {
        final x.t.g _openCallback = new x.t.g(configuration, new x.t.g.a(6) {
            @Override
            public void a(x.v.a.b_2 _db) {
                // The cast assumes every database handed in is an x.v.a.g.a; any other type throws
                // ClassCastException.
                final x.v.a.g.a db = (x.v.a.g.a) _db;
                // IF NOT EXISTS lets these statements run against a file that already holds the
                // table without raising an error.
                db.f.execSQL("CREATE TABLE IF NOT EXISTS `AirportModel` (`name` TEXT, `iataCode` TEXT, `countryCode` TEXT, `cityName` TEXT, `countryName` TEXT, `latitude` TEXT, `longitude` TEXT, `enable` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.f.execSQL("CREATE TABLE IF NOT EXISTS `city` (`cityId` TEXT, `cityName` TEXT, `countryName` TEXT, `countryCode` TEXT, `airportName` TEXT, `airportCode` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.f.execSQL("CREATE TABLE IF NOT EXISTS `Airline` (`name` TEXT, `iataCode` TEXT, `thumbnail` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.f.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteModel` (`favoriteId` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must stay equal to the first string passed at the end of
                // the callback, or the two copies disagree. INSERT OR REPLACE on the fixed id 42
                // keeps this table at a single row.
                db.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '573d2459c39154ddf4fa9eee4dfb2ab7')");
            }

            @Override
            public void b(x.v.a.b_2 _db) {
                final x.v.a.g.a db = (x.v.a.g.a) _db;
                db.f.execSQL("DROP TABLE IF EXISTS `AirportModel`");
                db.f.execSQL("DROP TABLE IF EXISTS `city`");
                db.f.execSQL("DROP TABLE IF EXISTS `Airline`");
                db.f.execSQL("DROP TABLE IF EXISTS `FavoriteModel`");
                // g may be null; when it is set, a() runs on each entry after all four tables are
                // gone.
                if (AppDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).a();
                    }
                }
            }

            @Override
            public void c(x.v.a.b_2 _db) {
            }

            @Override
            public void d(x.v.a.b_2 _db) {
                List<String> _triggers = new ArrayList<String>();
                final x.v.a.g.a db = (x.v.a.g.a) _db;
                // Names are collected and the cursor closed before any DROP runs, so sqlite_master
                // is not changed while it is being read.
                Cursor _cursor = db.a("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    final int _cursorIndexOfName = 0;
                    while (_cursor.moveToNext()) {
                        _triggers.add(_cursor.getString(_cursorIndexOfName));
                    }
                } finally {
                    _cursor.close();
                }
                // Drop leftover FTS content sync triggers
                for (String _triggerName : _triggers) {
                    // Only triggers with this prefix are dropped; all others are left in place.
                    if (_triggerName.startsWith("room_fts_content_sync_")) {
                        db.f.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
                    }
                }
            }

            // Compares each table on disk with the expected schema
            @Override
            public x.t.g.b_2 e(x.v.a.b_2 _db) {
                final HashMap<String, x.t.n.c.a> _columnsAirportModel = new HashMap<String, x.t.n.c.a>(9);
                _columnsAirportModel.put("name", new x.t.n.c.a("name", "TEXT", false, 0, null, 1));
                _columnsAirportModel.put("iataCode", new x.t.n.c.a("iataCode", "TEXT", false, 0, null, 1));
                _columnsAirportModel.put("countryCode", new x.t.n.c.a("countryCode", "TEXT", false, 0, null, 1));
                _columnsAirportModel.put("cityName", new x.t.n.c.a("cityName", "TEXT", false, 0, null, 1));
                _columnsAirportModel.put("countryName", new x.t.n.c.a("countryName", "TEXT", false, 0, null, 1));
                _columnsAirportModel.put("latitude", new x.t.n.c.a("latitude", "TEXT", false, 0, null, 1));
                _columnsAirportModel.put("longitude", new x.t.n.c.a("longitude", "TEXT", false, 0, null, 1));
                _columnsAirportModel.put("enable", new x.t.n.c.a("enable", "INTEGER", false, 0, null, 1));
                // The flags here must match the CREATE statements above. id is the only key
                // column, at position 1, and is the only one marked true, matching its NOT NULL.
                // If the two drift apart, the equals check below fails on every open.
                _columnsAirportModel.put("id", new x.t.n.c.a("id", "INTEGER", true, 1, null, 1));
                final HashSet<x.t.n.c.b_2> _foreignKeysAirportModel = new HashSet<x.t.n.c.b_2>(0);
                final HashSet<x.t.n.c.d> _indicesAirportModel = new HashSet<x.t.n.c.d>(0);
                final x.t.n.c _infoAirportModel = new x.t.n.c("AirportModel", _columnsAirportModel, _foreignKeysAirportModel, _indicesAirportModel);
                final x.t.n.c _existingAirportModel = x.t.n.c.a(_db, "AirportModel");
                // Returns at the first mismatch, so tables after it are not compared. The message
                // carries both the expected and the found description.
                if (! _infoAirportModel.equals(_existingAirportModel)) {
                    return new x.t.g.b_2(false, "AirportModel(com.tortetix.tagthai.model.entities.AirportModel).\n"
                            + " Expected:\n" + _infoAirportModel + "\n"
                            + " Found:\n" + _existingAirportModel);
                }
                final HashMap<String, x.t.n.c.a> _columnsCity = new HashMap<String, x.t.n.c.a>(7);
                _columnsCity.put("cityId", new x.t.n.c.a("cityId", "TEXT", false, 0, null, 1));
                _columnsCity.put("cityName", new x.t.n.c.a("cityName", "TEXT", false, 0, null, 1));
                _columnsCity.put("countryName", new x.t.n.c.a("countryName", "TEXT", false, 0, null, 1));
                _columnsCity.put("countryCode", new x.t.n.c.a("countryCode", "TEXT", false, 0, null, 1));
                _columnsCity.put("airportName", new x.t.n.c.a("airportName", "TEXT", false, 0, null, 1));
                _columnsCity.put("airportCode", new x.t.n.c.a("airportCode", "TEXT", false, 0, null, 1));
                _columnsCity.put("id", new x.t.n.c.a("id", "INTEGER", true, 1, null, 1));
                final HashSet<x.t.n.c.b_2> _foreignKeysCity = new HashSet<x.t.n.c.b_2>(0);
                final HashSet<x.t.n.c.d> _indicesCity = new HashSet<x.t.n.c.d>(0);
                final x.t.n.c _infoCity = new x.t.n.c("city", _columnsCity, _foreignKeysCity, _indicesCity);
                final x.t.n.c _existingCity = x.t.n.c.a(_db, "city");
                if (! _infoCity.equals(_existingCity)) {
                    return new x.t.g.b_2(false, "city(com.tortetix.tagthai.model.businessmodel.CityModel).\n"
                            + " Expected:\n" + _infoCity + "\n"
                            + " Found:\n" + _existingCity);
                }
                final HashMap<String, x.t.n.c.a> _columnsAirline = new HashMap<String, x.t.n.c.a>(4);
                _columnsAirline.put("name", new x.t.n.c.a("name", "TEXT", false, 0, null, 1));
                _columnsAirline.put("iataCode", new x.t.n.c.a("iataCode", "TEXT", false, 0, null, 1));
                _columnsAirline.put("thumbnail", new x.t.n.c.a("thumbnail", "TEXT", false, 0, null, 1));
                _columnsAirline.put("id", new x.t.n.c.a("id", "INTEGER", true, 1, null, 1));
                final HashSet<x.t.n.c.b_2> _foreignKeysAirline = new HashSet<x.t.n.c.b_2>(0);
                final HashSet<x.t.n.c.d> _indicesAirline = new HashSet<x.t.n.c.d>(0);
                final x.t.n.c _infoAirline = new x.t.n.c("Airline", _columnsAirline, _foreignKeysAirline, _indicesAirline);
                final x.t.n.c _existingAirline = x.t.n.c.a(_db, "Airline");
                if (! _infoAirline.equals(_existingAirline)) {
                    return new x.t.g.b_2(false, "Airline(com.tortetix.tagthai.model.entities.AirlineModel).\n"
                            + " Expected:\n" + _infoAirline + "\n"
                            + " Found:\n" + _existingAirline);
                }
                final HashMap<String, x.t.n.c.a> _columnsFavoriteModel = new HashMap<String, x.t.n.c.a>(2);
                _columnsFavoriteModel.put("favoriteId", new x.t.n.c.a("favoriteId", "TEXT", false, 0, null, 1));
                // This table's key is `_id`, not `id`, the same as its CREATE statement; renaming
                // one side alone breaks the check.
                _columnsFavoriteModel.put("_id", new x.t.n.c.a("_id", "INTEGER", true, 1, null, 1));
                final HashSet<x.t.n.c.b_2> _foreignKeysFavoriteModel = new HashSet<x.t.n.c.b_2>(0);
                final HashSet<x.t.n.c.d> _indicesFavoriteModel = new HashSet<x.t.n.c.d>(0);
                final x.t.n.c _infoFavoriteModel = new x.t.n.c("FavoriteModel", _columnsFavoriteModel, _foreignKeysFavoriteModel, _indicesFavoriteModel);
                final x.t.n.c _existingFavoriteModel = x.t.n.c.a(_db, "FavoriteModel");
                if (! _infoFavoriteModel.equals(_existingFavoriteModel)) {
                    return new x.t.g.b_2(false, "FavoriteModel(com.tortetix.tagthai.model.entities.FavoriteModel).\n"
                            + " Expected:\n" + _infoFavoriteModel + "\n"
                            + " Found:\n" + _existingFavoriteModel);
                }
                // Reached only when all four tables matched.
                return new x.t.g.b_2(true, null);
            }
        }, "573d2459c39154ddf4fa9eee4dfb2ab7", "75a6bccdd4b6cca4dfacde3b25326f37");
        final Context context = configuration.b;
        final String name = configuration.c;
        // Only the context is checked; name is passed through as given, null included.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final x.v.a.c.b_2 _sqliteConfig = new x.v.a.c.b_2(context, name, _openCallback);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public x.t.e d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must be exactly the four tables created above. The empty maps mean no shadow
        // tables and no views.
        return new x.t.e(this, _shadowTablesMap, _viewTables, "AirportModel","city","Airline","FavoriteModel");
    }

    @Override
    public AirportDao airportDao() {
        // Fast path with no lock once the DAO exists.
        if (airportDao != null) {
            return airportDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so two threads that both missed the fast path do
                // not each build a DAO; at most one is created per instance.
                if(airportDao == null) {
                    airportDao = new AirportDaoImpl(this);
                }
                return airportDao;
            }
        }
    }

    @Override
    public CityDao cityDao() {
        // Same double-checked pattern as airportDao().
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
        // Same double-checked pattern as airportDao().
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
        // Same double-checked pattern as airportDao().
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
