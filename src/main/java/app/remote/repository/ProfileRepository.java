package app.remote.repository;

/**
 * Implemented by ProfileRepositoryImpl; declares no methods of its own.
 */
public interface ProfileRepository {

}
