/*
 * Stores airports in and looks them up from the RoomDatabase given to the constructor. The
 * insertion adapter writes an AirportModel's nine fields by position into an insert-or-replace
 * statement. findByIataCode builds a one-parameter SELECT and wraps it in a deferred Maybe. On
 * subscription, that Maybe reads the first matching row back into an AirportModel, keeping
 * nullable columns such as enable null. Column positions are looked up by name, so the order of
 * SELECT * does not matter when reading.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.model.airport.AirportModel;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;

public final class AirportDaoImpl implements AirportDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<AirportModel> insertionAdapter;

  public AirportDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AirportModel>(database) {
      @Override
      public String createQuery() {
        // Nine placeholders follow the column list in order. nullif stores an id of 0 as NULL, and
        // a conflicting row is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `AirportModel` (`name`,`iataCode`,`countryCode`,`cityName`,`countryName`,`latitude`,`longitude`,`enable`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AirportModel value) {
        // Each absent string is bound with bindNull, because bindString takes a non-null value.
        // The index used here must match the column's position in createQuery.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }

        if (value.iataCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iataCode);
        }

        if (value.countryCode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.countryCode);
        }

        if (value.cityName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cityName);
        }

        if (value.countryName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.countryName);
        }

        // Coordinates are bound as text, and they are read back with getString, so the stored
        // string round-trips unchanged.
        if (value.getLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLatitude());
        }

        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLongitude());
        }

        // enable is a nullable Integer. Null is stored as NULL; otherwise its int value is widened
        // to a long, so 1 binds as 1L.
        if (value.getEnable() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEnable().intValue());
        }

        // The model's id field is written into the `id` column.
        stmt.bindLong(9, value.id);
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AirportModel";
        return _query;
      }
    };
  }

  public Maybe<AirportModel> findByIataCode(String iataCode ) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM AirportModel WHERE  iataCode = ?", 1);
    int _argIndex = 1;
    // A null code binds SQL NULL, and iataCode = NULL matches no row, so subscribers see an empty
    // completion.
    if (iataCode == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, iataCode);
    }
    return Maybe.fromCallable(new Callable<AirportModel>() {
      @Override
      public void finalize() {
        // Release happens only when this Callable is finalized, so the bound query can be reused
        // by every subscription.
        _sql.release();
      }

      @Override
      public AirportModel call() throws Exception {
        // The query runs anew on each subscription. Any exception, such as a missing column from
        // getColumnIndexOrThrow, goes to the subscriber, and finally always closes the cursor.
        final Cursor _cursor = DBUtil.query(database, _sql, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIataCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iataCode");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final AirportModel _result;
          // Only the first matching row is read. If nothing matches, the null result makes the
          // Maybe complete empty.
          if(_cursor.moveToFirst()) {
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final Integer _tmpEnable;
            // The explicit null check keeps a NULL enable as null. Cursor.getInt alone would not
            // tell NULL apart from a stored number.
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            }
            // Arguments follow the insert's column order: name, iataCode, countryCode, cityName,
            // countryName, latitude, longitude, enable, then id read as an int.
            _result = new AirportModel(_cursor.getString(_cursorIndexOfName),_cursor.getString(_cursorIndexOfIataCode), _tmpCountryCode ,_tmpCityName,_tmpCountryName,_tmpLatitude,_tmpLongitude,_tmpEnable, _cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
