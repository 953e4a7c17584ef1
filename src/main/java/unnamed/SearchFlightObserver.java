/*
 * Applies a chosen airport to the flight search of the SearchNewFightFragment held as target. Kind
 * 0 writes the airport's country and name into the first departure city of the selected trip and
 * fills the departure text field. Kind 1 does the same for the first arrival city and the arrival
 * field. The search model, selected trip and city list must all be present, or a
 * NullPointerException is thrown; any other kind also throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import com.google.android.material.textfield.TextInputEditText;
import com.tortetix.tagthai.model.businessmodel.CityModel;
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel;
import com.tortetix.tagthai.model.businessmodel.Trip;
import com.tortetix.tagthai.ui.dreams.flight.Fragment.SearchNewFightFragment;

import app.nav.ResourceIds;
import app.model.airport.AirportModel;

import java.util.List;

public final class SearchFlightObserver<T> implements Observer {
    public final int kind;
    public final Object target;

    public SearchFlightObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // The same variable serves both the departure and arrival lists, and it is read again
        // before each write.
        List<CityModel> list;
        if (this.kind == 0) {
            AirportModel airportModel = (AirportModel) obj;
            SearchFlightModel searchFlight = ((SearchNewFightFragment) this.target).searchFlight;
            if (searchFlight != null) {
                Trip trip = searchFlight.selectedTrip;
                if (trip != null) {
                    list = trip.departureCities;
                } else {
                    list = null;
                }
                // Only index 0 is written, so the list must hold at least one city; an empty list
                // throws IndexOutOfBoundsException.
                if (list != null) {
                    list.get(0).countryName = airportModel.countryName;
                    // The search model, trip and list are fetched and null-checked again before
                    // the airport name is written.
                    SearchFlightModel searchFlight2 = ((SearchNewFightFragment) this.target).searchFlight;
                    if (searchFlight2 != null) {
                        Trip trip2 = searchFlight2.selectedTrip;
                        if (trip2 != null) {
                            list = trip2.departureCities;
                        } else {
                            list = null;
                        }
                        if (list != null) {
                            // After the name is stored, the text field shows city, country and
                            // name in the form "A, B(C)", for city A, country B and airport name
                            // C.
                            list.get(0).airportName = airportModel.name;
                            ((TextInputEditText) ((SearchNewFightFragment) this.target).findViewCached(ResourceIds.departureTextInputEditText)).setText(airportModel.cityName + ", " + airportModel.countryName + "(" + airportModel.name + ")");
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            if (this.kind != 1) {
                throw null;
            }
            // Same steps as kind 0, but applied to arrivalCities and the arrival text field.
            AirportModel airportModel2 = (AirportModel) obj;
            SearchFlightModel searchFlight3 = ((SearchNewFightFragment) this.target).searchFlight;
            if (searchFlight3 != null) {
                Trip trip3 = searchFlight3.selectedTrip;
                if (trip3 != null) {
                    list = trip3.arrivalCities;
                } else {
                    list = null;
                }
                if (list != null) {
                    list.get(0).countryName = airportModel2.countryName;
                    SearchFlightModel searchFlight4 = ((SearchNewFightFragment) this.target).searchFlight;
                    if (searchFlight4 != null) {
                        Trip trip4 = searchFlight4.selectedTrip;
                        if (trip4 != null) {
                            list = trip4.arrivalCities;
                        } else {
                            list = null;
                        }
                        if (list != null) {
                            list.get(0).airportName = airportModel2.name;
                            ((TextInputEditText) ((SearchNewFightFragment) this.target).findViewCached(ResourceIds.arrivalAirportTextInputEditText)).setText(airportModel2.cityName + ", " + airportModel2.countryName + "(" + airportModel2.name + ")");
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
