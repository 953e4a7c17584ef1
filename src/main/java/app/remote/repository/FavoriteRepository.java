package app.remote.repository;

/**
 * Implemented by FavoriteRepositoryImpl; its calls are declared on FavoriteSource.
 */
public interface FavoriteRepository {

}
