package app.remote.repository;

/**
 * Implemented by ExploreRepositoryImpl; its calls are declared on ExploreSource.
 */
public interface ExploreRepository {

}
