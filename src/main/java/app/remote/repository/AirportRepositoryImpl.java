/*
 * Looks up an airport by IATA code through the injected AirportDao and returns the DAO's Maybe as
 * given, with no mapping or caching.
 */
package app.remote.repository;

import app.db.AirportDao;
import app.model.airport.AirportModel;

import io.reactivex.Maybe;

public final class AirportRepositoryImpl implements AirportRepository {
    public final AirportDao airportDao;
    
    @org.jetbrains.annotations.NotNull()
    public Maybe<AirportModel> findAirport(@org.jetbrains.annotations.NotNull()
    java.lang.String airportCode) {
        // The code goes to the DAO exactly as received, with no trimming or case change.
        return airportDao.findByIataCode(airportCode);
    }
    
    public AirportRepositoryImpl(@org.jetbrains.annotations.NotNull()
    AirportDao airportDao) {
        super();
        this.airportDao = airportDao;
    }
}
