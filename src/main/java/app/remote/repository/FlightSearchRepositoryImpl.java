/*
 * Runs a flight search on FlightApi. The caller supplies a ready RequestBody holding a list of
 * RequestSearchFlight, and this class only adds the JSON and Authorization headers before
 * forwarding the API's Maybe.
 */
package app.remote.repository;

import java.util.LinkedHashMap;

public final class FlightSearchRepositoryImpl implements FlightSearchRepository {
    public final com.tortetix.tagthai.service.FlightApi flightApi;
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<java.util.List<com.tortetix.tagthai.model.businessmodel.FlightSearchResult>>> searchNewFlight(@org.jetbrains.annotations.NotNull()
    java.lang.String tokenType, @org.jetbrains.annotations.NotNull()
    java.lang.String token, @org.jetbrains.annotations.NotNull()
    app.model.api.RequestBody<java.util.List<com.tortetix.tagthai.model.servicemodel.RequestSearchFlight>> requestFlightResult) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        // The Authorization value is tokenType and token joined by a single space.
        headers.put("Authorization", tokenType + " " + token);
        // The headers go first and the body second, the reverse of the argument order in the
        // booking call.
        return flightApi.searchNewFlight(headers, requestFlightResult);
    }
    
    public FlightSearchRepositoryImpl(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.FlightApi service) {
        super();
        this.flightApi = service;
    }
}
