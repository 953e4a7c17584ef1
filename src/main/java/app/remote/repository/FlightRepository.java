package app.remote.repository;

/** The flight search repository as the flight result view model names it (FlightSearchRepository). */
public interface FlightRepository {
}
