package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.tortetix.tagthai.model.businessmodel.CityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import x.b.k.y_2;
import x.t.h;
import x.t.k;
import x.v.a.f;
import y.a.i;

public final class CityDaoImpl implements CityDao {
  public final RoomDatabase database;

  public final x.t.b_2<CityModel> insertionAdapter;

  public CityDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new x.t.b_2<CityModel>(database) {
      @Override
      public String a() {
        // Bind positions 1 to 7 follow this column list. Conflicting rows are replaced, and an id
        // of 0 is stored as NULL through nullif.
        return "INSERT OR REPLACE INTO `city` (`cityId`,`cityName`,`countryName`,`countryCode`,`airportName`,`airportCode`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void a(f stmt, CityModel value) {
        if (value.cityId == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.cityId);
        }

        if (value.cityName == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.cityName);
        }

        if (value.countryName == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.countryName);
        }

        if (value.countryCode == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.countryCode);
        }

        if (value.airportName == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.airportName);
        }

        if (value.airportCode == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.airportCode);
        }

        // A zero id is converted to NULL by the statement rather than stored as 0.
        stmt.a(7, value.id);
      }
    };
    new k(database) {
      @Override
      public String a() {
        final String _query = "DELETE FROM City";
        return _query;
      }
    };
  }

  /**
   * Returns every city, highest id first. An empty table yields an empty list, never null.
   */
  public i<List<CityModel>> findAll() {
    final h _sql = h.a("SELECT * FROM City ORDER BY id DESC", 0);
    return i.a(new Callable<List<CityModel>>() {
      @Override
      public void finalize() {
        _sql.b();
      }

      @Override
      public List<CityModel> call() throws Exception {
        final Cursor _cursor = x.t.n.b_2.a(database, _sql, false, null);
        try {
          final int _cursorIndexOfCityId = y_2.a(_cursor, "cityId");
          final int _cursorIndexOfCityName = y_2.a(_cursor, "cityName");
          final int _cursorIndexOfCountryName = y_2.a(_cursor, "countryName");
          final int _cursorIndexOfCountryCode = y_2.a(_cursor, "countryCode");
          final int _cursorIndexOfAirportName = y_2.a(_cursor, "airportName");
          final int _cursorIndexOfAirportCode = y_2.a(_cursor, "airportCode");
          final int _cursorIndexOfId = y_2.a(_cursor, "id");
          // The list is presized to the row count. For example, 40 rows means no regrowth while
          // filling.
          final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, including the
          // first.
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
            // The argument order must match the CityModel constructor, with the id last.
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
