/*
 * Stores favorites in and reads them from the RoomDatabase given to the constructor. An
 * insert-or-replace adapter writes a FavoriteModel's favoriteId and _id. findAll reads every row
 * at once, on the calling thread, newest _id first, into a list of FavoriteModel. Unlike the
 * reactive lookups, nothing here is deferred: the query runs when findAll is called.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.tortetix.tagthai.model.entities.FavoriteModel;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteDaoImpl implements FavoriteDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<FavoriteModel> insertionAdapter;

  public FavoriteDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FavoriteModel>(database) {
      @Override
      public String createQuery() {
        // nullif stores an _id of 0 as NULL, and a row with a conflicting key is replaced.
        return "INSERT OR REPLACE INTO `FavoriteModel` (`favoriteId`,`_id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteModel value) {
        if (value.favoriteId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.favoriteId);
        }

        stmt.bindLong(2, value._id);
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoriteModel";
        return _query;
      }
    };
  }

  public List<FavoriteModel> findAll() {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM FavoriteModel ORDER BY _id DESC", 0);
    // Room checks that this blocking read is not being made from inside a suspending transaction
    // before it queries.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _sql, false, null);
    try {
      final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // Sized to the row count. An empty table returns an empty list, never null.
      final List<FavoriteModel> _result = new ArrayList<FavoriteModel>(_cursor.getCount());
      // Walks from before the first row, adding one FavoriteModel per row in descending _id order.
      while(_cursor.moveToNext()) {
        final FavoriteModel _item;
        final String _tmpFavoriteId;
        _tmpFavoriteId = _cursor.getString(_cursorIndexOfFavoriteId);
        _item = new FavoriteModel(_tmpFavoriteId,_cursor.getInt(_cursorIndexOf_id));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen in finally, on success or error,
      // since this query is used once and kept for nothing else.
      _cursor.close();
      _sql.release();
    }
  }
}
