package app.remote.repository;

import app.db.AirportDao;
import app.model.airport.AirportModel;

/**
 * Reads from AirportDao by airport code; unlike the other repositories, no headers or token are
 * involved.
 */
public final class AirportRepositoryImpl implements AirportRepository {
    public final AirportDao airportDao;
    
    @org.jetbrains.annotations.NotNull()
    public y.a.i<AirportModel> findAirport(@org.jetbrains.annotations.NotNull()
    java.lang.String airportCode) {
        return airportDao.findAirportByCode(airportCode);
    }
    
    public AirportRepositoryImpl(@org.jetbrains.annotations.NotNull()
    AirportDao airportDao) {
        super();
        this.airportDao = airportDao;
    }
}
