/*
 * Stores cities in and lists them from the RoomDatabase given to the constructor. The insertion
 * adapter binds a CityModel's seven fields by position into an insert-or-replace statement.
 * findAll returns a deferred Maybe whose Callable, on each subscription, reads every row newest id
 * first into a list of CityModel. The Callable never returns null, so the Maybe either succeeds
 * with a list, possibly empty, or fails with the query's error.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.tortetix.tagthai.model.businessmodel.CityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;

public final class CityDaoImpl implements CityDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<CityModel> insertionAdapter;

  public CityDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CityModel>(database) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list: cityId, cityName, countryName, countryCode,
        // airportName, airportCode, then id. nullif stores an id of 0 as NULL, and a conflicting
        // row is replaced.
        return "INSERT OR REPLACE INTO `city` (`cityId`,`cityName`,`countryName`,`countryCode`,`airportName`,`airportCode`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityModel value) {
        // Absent strings take bindNull, since bindString needs a non-null value. Each index must
        // stay equal to that column's position in createQuery.
        if (value.cityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.cityId);
        }

        if (value.cityName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cityName);
        }

        if (value.countryName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.countryName);
        }

        if (value.countryCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.countryCode);
        }

        if (value.airportName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.airportName);
        }

        if (value.airportCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.airportCode);
        }

        stmt.bindLong(7, value.id);
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM City";
        return _query;
      }
    };
  }

  public Maybe<List<CityModel>> findAll() {
    // No arguments are bound. Rows come back by descending id, so ids 3, 1, 2 are returned as 3,
    // 2, 1.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM City ORDER BY id DESC", 0);
    return Maybe.fromCallable(new Callable<List<CityModel>>() {
      @Override
      public void finalize() {
        // The query is released only when this Callable is finalized, so repeated subscriptions
        // reuse it.
        _sql.release();
      }

      @Override
      public List<CityModel> call() throws Exception {
        // Executed again for each subscriber. Errors such as a missing column reach the
        // subscriber, and finally closes the cursor in every case.
        final Cursor _cursor = DBUtil.query(database, _sql, false, null);
        try {
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "airportName");
          final int _cursorIndexOfAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airportCode");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presizing uses the cursor's row count. An empty table yields an empty list, so the
          // Maybe succeeds with it instead of completing empty.
          final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, in the
          // query's descending-id order.
          while(_cursor.moveToNext()) {
            final CityModel _item;
            final String _tmpCityId;
            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final String _tmpAirportName;
            _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
            final String _tmpAirportCode;
            _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
            // Constructor arguments follow the insert's column order, with id read as an int.
            _item = new CityModel(_tmpCityId,_tmpCityName,_tmpCountryName,_tmpCountryCode,_tmpAirportName,_tmpAirportCode,_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
