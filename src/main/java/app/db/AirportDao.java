/*
 * Lookup contract yielding the airport whose IATA code matches, if any.
 */
package app.db;

import app.model.airport.AirportModel;

import io.reactivex.Maybe;

public interface AirportDao {
    Maybe<AirportModel> findByIataCode(String iataCode);
}
