package app.remote.repository;

/**
 * The deal source the deal detail view model is given; implemented by DealDetailRepositoryImpl.
 */
public interface DealSource extends DealRepository {
}
