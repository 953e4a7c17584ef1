package app.remote.repository;

import app.model.airport.AirportModel;

import io.reactivex.Maybe;

/**
 * Implemented by AirportRepositoryImpl: airports of the local database.
 */
public interface AirportRepository {
    Maybe<AirportModel> findAirport(String airportCode);
}
