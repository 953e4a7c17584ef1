package app.remote.repository;

/**
 * Implemented by AuthRepositoryImpl; callers reach its methods through the implementation.
 */
public interface AuthRepository {

}
