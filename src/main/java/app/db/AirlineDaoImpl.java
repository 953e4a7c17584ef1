package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.tortetix.tagthai.model.entities.AirlineModel;

import java.util.concurrent.Callable;

import x.b.k.y_2;
import x.t.h;
import x.t.k;
import x.v.a.f;
import y.a.i;

public final class AirlineDaoImpl implements AirlineDao {
  public final RoomDatabase database;

  public final x.t.b_2<AirlineModel> insertionAdapter;

  public AirlineDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new x.t.b_2<AirlineModel>(database) {
      @Override
      public String a() {
        // Bind positions 1 to 4 follow this column order. A row that conflicts on a key is
        // replaced, not rejected. nullif turns an id of 0 into NULL.
        return "INSERT OR REPLACE INTO `Airline` (`name`,`iataCode`,`thumbnail`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void a(f stmt, AirlineModel value) {
        if (value.getName() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getName());
        }

        if (value.getIataCode() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getIataCode());
        }

        if (value.thumbnail == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.thumbnail);
        }

        // An id of 0 is written as NULL through the nullif in the statement.
        stmt.a(4, value.id);
      }
    };
    new k(database) {
      @Override
      public String a() {
        final String _query = "DELETE FROM Airline";
        return _query;
      }
    };
  }

  /**
   * Returns at most one airline. With a null code the query compares against NULL, which never
   * matches, so no row is found.
   */
  public i<AirlineModel> findByIataCode(String iataCode) {
    final h _sql = h.a("SELECT * FROM Airline WHERE  iataCode = ?", 1);
    int _argIndex = 1;
    if (iataCode == null) {
      _sql.a(_argIndex);
    } else {
      _sql.a(_argIndex, iataCode);
    }
    return i.a(new Callable<AirlineModel>() {
      @Override
      public void finalize() {
        _sql.b();
      }

      @Override
      public AirlineModel call() throws Exception {
        final Cursor _cursor = x.t.n.b_2.a(database, _sql, false, null);
        try {
          // Columns are located by name, so the table's column order does not matter here.
          final int _cursorIndexOfName = y_2.a(_cursor, "name");
          final int _cursorIndexOfIataCode = y_2.a(_cursor, "iataCode");
          final int _cursorIndexOfThumbnail = y_2.a(_cursor, "thumbnail");
          final int _cursorIndexOfId = y_2.a(_cursor, "id");
          final AirlineModel _result;
          // Only the first row is read. With no ORDER BY, it is unspecified which duplicate wins
          // when several rows share a code.
          if(_cursor.moveToFirst()) {
            _result = new AirlineModel(_cursor.getString(_cursorIndexOfName),_cursor.getString(_cursorIndexOfIataCode),_cursor.getString(_cursorIndexOfThumbnail),_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if building the model throws.
          _cursor.close();
        }
      }
    });
  }
}
