/*
 * Stores airlines in and looks them up from the RoomDatabase given to the constructor. The
 * insertion adapter binds an AirlineModel's fields by position into an insert-or-replace
 * statement. findByIataCode returns a deferred Maybe that runs a one-parameter SELECT and maps the
 * first matching row back into an AirlineModel.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.tortetix.tagthai.model.entities.AirlineModel;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;

public final class AirlineDaoImpl implements AirlineDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<AirlineModel> insertionAdapter;

  public AirlineDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AirlineModel>(database) {
      @Override
      public String createQuery() {
        // Placeholders 1–4 follow the column list. nullif stores an id of 0 as NULL, and a row
        // that conflicts is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `Airline` (`name`,`iataCode`,`thumbnail`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AirlineModel value) {
        // A missing field needs bindNull, since bindString takes a non-null value. Bind indices
        // must stay in step with the column list in createQuery.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }

        if (value.getIataCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIataCode());
        }

        if (value.thumbnail == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.thumbnail);
        }

        stmt.bindLong(4, value.id);
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Airline";
        return _query;
      }
    };
  }

  public Maybe<AirlineModel> findByIataCode(String iataCode) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Airline WHERE  iataCode = ?", 1);
    int _argIndex = 1;
    // A null code binds SQL NULL, and iataCode = NULL never matches, so the Maybe then completes
    // empty.
    if (iataCode == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, iataCode);
    }
    return Maybe.fromCallable(new Callable<AirlineModel>() {
      @Override
      public void finalize() {
        // The bound query is released only when this Callable is finalized, so it stays usable for
        // every subscription.
        _sql.release();
      }

      @Override
      public AirlineModel call() throws Exception {
        // Runs once per subscription. A missing column makes getColumnIndexOrThrow throw, which
        // reaches the subscriber as an error; finally still closes the cursor.
        final Cursor _cursor = DBUtil.query(database, _sql, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIataCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iataCode");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final AirlineModel _result;
          // Only the first matching row is used. With no row the Callable returns null, which
          // Maybe.fromCallable turns into an empty completion.
          if(_cursor.moveToFirst()) {
            _result = new AirlineModel(_cursor.getString(_cursorIndexOfName),_cursor.getString(_cursorIndexOfIataCode),_cursor.getString(_cursorIndexOfThumbnail),_cursor.getInt(_cursorIndexOfId));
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
