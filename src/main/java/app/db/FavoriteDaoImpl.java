package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.tortetix.tagthai.model.entities.FavoriteModel;

import java.util.ArrayList;
import java.util.List;

import x.b.k.y_2;
import x.t.h;
import x.t.k;
import x.v.a.f;

public final class FavoriteDaoImpl implements FavoriteDao {
  public final RoomDatabase database;

  public final x.t.b_2<FavoriteModel> insertionAdapter;

  public FavoriteDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new x.t.b_2<FavoriteModel>(database) {
      @Override
      public String a() {
        // An _id of 0 is stored as NULL through nullif. A conflicting favoriteId row is replaced.
        return "INSERT OR REPLACE INTO `FavoriteModel` (`favoriteId`,`_id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void a(f stmt, FavoriteModel value) {
        if (value.favoriteId == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.favoriteId);
        }

        stmt.a(2, value._id);
      }
    };
    new k(database) {
      @Override
      public String a() {
        final String _query = "DELETE FROM FavoriteModel";
        return _query;
      }
    };
  }

  /**
   * Unlike the other DAOs, this runs the query on the calling thread and returns the list
   * directly. An empty table gives an empty list.
   */
  public List<FavoriteModel> findAll() {
    final h _sql = h.a("SELECT * FROM FavoriteModel ORDER BY _id DESC", 0);
    database.b();
    final Cursor _cursor = x.t.n.b_2.a(database, _sql, false, null);
    try {
      final int _cursorIndexOfFavoriteId = y_2.a(_cursor, "favoriteId");
      final int _cursorIndexOf_id = y_2.a(_cursor, "_id");
      final List<FavoriteModel> _result = new ArrayList<FavoriteModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteModel _item;
        final String _tmpFavoriteId;
        _tmpFavoriteId = _cursor.getString(_cursorIndexOfFavoriteId);
        _item = new FavoriteModel(_tmpFavoriteId,_cursor.getInt(_cursorIndexOf_id));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released here, after the cursor is closed, on every path, including when
      // reading a row throws.
      _sql.b();
    }
  }
}
