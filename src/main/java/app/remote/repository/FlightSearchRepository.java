/*
 * Adds nothing to FlightRepository; FlightSearchRepositoryImpl implements it.
 */
package app.remote.repository;

public interface FlightSearchRepository extends FlightRepository {

}
