package app.db;

/**
 * This interface declares no methods, so code typed as FavoriteDao can call none of the
 * implementation's queries.
 */
public interface FavoriteDao {
}
