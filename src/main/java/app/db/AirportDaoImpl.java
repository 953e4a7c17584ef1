package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.model.airport.AirportModel;

import java.util.concurrent.Callable;

import x.b.k.y_2;
import x.t.h;
import x.t.k;
import x.v.a.f;
import y.a.i;

public final class AirportDaoImpl implements AirportDao {
  public final RoomDatabase database;

  public final x.t.b_2<AirportModel> insertionAdapter;

  public AirportDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new x.t.b_2<AirportModel>(database) {
      @Override
      public String a() {
        // Bind positions 1 to 9 follow this column order. A conflicting row is replaced. An
        // airport id of 0 becomes NULL through nullif.
        return "INSERT OR REPLACE INTO `AirportModel` (`name`,`iataCode`,`countryCode`,`cityName`,`countryName`,`latitude`,`longitude`,`enable`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void a(f stmt, AirportModel value) {
        if (value.name == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.name);
        }

        if (value.iataCode == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.iataCode);
        }

        if (value.countryCode == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.countryCode);
        }

        if (value.cityName == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.cityName);
        }

        if (value.countryName == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.countryName);
        }

        // Latitude and longitude are nullable and are read back below as strings.
        if (value.getLatitude() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getLatitude());
        }

        if (value.getLongitude() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getLongitude());
        }

        // The enable flag is stored as an integer column. A null flag stays NULL, so it is never
        // stored as 0.
        if (value.getEnable() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getEnable().intValue());
        }

        // The model's airportId field is written into the `id` column.
        stmt.a(9, value.airportId);
      }
    };
    new k(database) {
      @Override
      public String a() {
        final String _query = "DELETE FROM AirportModel";
        return _query;
      }
    };
  }

  /**
   * Returns at most one airport. A null code never matches, because SQL equality with NULL is
   * never true.
   */
  public i<AirportModel> findByIataCode(String iataCode ) {
    final h _sql = h.a("SELECT * FROM AirportModel WHERE  iataCode = ?", 1);
    int _argIndex = 1;
    if (iataCode == null) {
      _sql.a(_argIndex);
    } else {
      _sql.a(_argIndex, iataCode);
    }
    return i.a(new Callable<AirportModel>() {
      @Override
      public void finalize() {
        _sql.b();
      }

      @Override
      public AirportModel call() throws Exception {
        final Cursor _cursor = x.t.n.b_2.a(database, _sql, false, null);
        try {
          final int _cursorIndexOfName = y_2.a(_cursor, "name");
          final int _cursorIndexOfIataCode = y_2.a(_cursor, "iataCode");
          final int _cursorIndexOfCountryCode = y_2.a(_cursor, "countryCode");
          final int _cursorIndexOfCityName = y_2.a(_cursor, "cityName");
          final int _cursorIndexOfCountryName = y_2.a(_cursor, "countryName");
          final int _cursorIndexOfLatitude = y_2.a(_cursor, "latitude");
          final int _cursorIndexOfLongitude = y_2.a(_cursor, "longitude");
          final int _cursorIndexOfEnable = y_2.a(_cursor, "enable");
          final int _cursorIndexOfId = y_2.a(_cursor, "id");
          final AirportModel _result;
          // Only the first matching row becomes the result. No rows gives null.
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
            // getInt cannot signal NULL, so isNull is checked first to keep a missing flag
            // distinct from a stored number.
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            }
            // The argument order must match the AirportModel constructor. Swapping two string
            // arguments would still compile but would misplace the fields.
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
