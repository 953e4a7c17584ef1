package com.tortetix.tagthai.model.servicemodel;

/**
 * An airport looked up for a row of the flight detail's route list: the row (position), the airport,
 * and the text the row shows once found.
 */
public final class AirportDetail {
    public int position;
    public String airportName;
    public String airportCode;
    public String cityName;
    public String countryCode;
    public String showDetailAirport;
    public boolean isSelectedPosition;

    /** Each set bit of the mask leaves the matching argument (in order) null. */
    public AirportDetail(String airportName, String airportCode, String cityName, String countryCode, String showDetailAirport, int mask) {
        this.airportName = (mask & 1) != 0 ? null : airportName;
        this.airportCode = (mask & 2) != 0 ? null : airportCode;
        this.cityName = (mask & 4) != 0 ? null : cityName;
        this.countryCode = (mask & 8) != 0 ? null : countryCode;
        this.showDetailAirport = (mask & 16) != 0 ? null : showDetailAirport;
    }

    public int indexNumber() {
        return position;
    }
}
