/*
 * Contract for reading every stored favorite directly as a List.
 */
package app.db;

import com.tortetix.tagthai.model.entities.FavoriteModel;

import java.util.List;

public interface FavoriteDao {
    List<FavoriteModel> findAll();
}
