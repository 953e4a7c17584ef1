/*
 * Handles clicks on the create-trip screen for the CreateTripFragment held as target, with the
 * integer kind choosing the action. Kinds 0 and 1 navigate to city selection and kind 2 navigates
 * to type selection. Kind 3 builds a RequestCreateTrip from the fragment's image URL, trip name
 * field, start and stop locations, selected roles and dates. It then updates the trip if the
 * fragment already holds one, and creates a new one otherwise. Any other kind throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.nav.ResourceIds;
import app.dreams.createtrip.CreateTripFragmentDirections;

import com.google.android.material.textfield.TextInputEditText;
import com.tortetix.tagthai.model.businessmodel.Trip;
import com.tortetix.tagthai.model.servicemodel.RequestCreateTrip;
import com.tortetix.tagthai.ui.dreams.createTrip.fragment.CreateTripFragment;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

public final class CreateTripClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CreateTripClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        NavDirections directions;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pass the same "CITY" argument and differ only in the number that
                // goes with it, 1 or 2.
                directions = CreateTripFragmentDirections.Companion.actionToCity("CITY", 1);
                NavHostFragment.findNavController((CreateTripFragment) this.target).navigate(directions);
                return;
            case 1:
                directions = CreateTripFragmentDirections.Companion.actionToCity("CITY", 2);
                NavHostFragment.findNavController((CreateTripFragment) this.target).navigate(directions);
                return;
            case 2:
                directions = CreateTripFragmentDirections.Companion.actionToType("TYPE_ROUND");
                NavHostFragment.findNavController((CreateTripFragment) this.target).navigate(directions);
                return;
            case 3:
                // The request starts empty, and the steps below fill it one field at a time from
                // the fragment's state.
                RequestCreateTrip requestCreateTrip = new RequestCreateTrip(null, null, null, null, null, null, null, null, null, null, null, null, 4095);
                CreateTripFragment createTripFragment = (CreateTripFragment) this.target;
                requestCreateTrip.image = createTripFragment.imageUploadUrl;
                TextInputEditText editText = (TextInputEditText) createTripFragment.findCachedViewById(ResourceIds.tripNameEditText);
                Intrinsics.checkNotNullExpressionValue((Object) editText, "tripNameEditText");
                // String.valueOf on a null Editable gives the text "null" instead of throwing.
                requestCreateTrip.name = String.valueOf(editText.getText());
                String startCode = CreateTripFragment.getStartLocation((CreateTripFragment) this.target).countryCode;
                // A null country code is not copied, so the request keeps its initial start code;
                // the country name and city are copied as they are, even when null.
                if (startCode != null) {
                    requestCreateTrip.startCountryCode = startCode;
                }
                requestCreateTrip.startCountryName = CreateTripFragment.getStartLocation((CreateTripFragment) this.target).countryName;
                requestCreateTrip.city = CreateTripFragment.getStartLocation((CreateTripFragment) this.target).cityName;
                String stopCode = CreateTripFragment.getStopLocation((CreateTripFragment) this.target).countryCode;
                if (stopCode != null) {
                    requestCreateTrip.stopCountryCode = stopCode;
                }
                requestCreateTrip.stopCountryName = CreateTripFragment.getStopLocation((CreateTripFragment) this.target).countryName;
                requestCreateTrip.stopCity = CreateTripFragment.getStopLocation((CreateTripFragment) this.target).cityName;
                CreateTripFragment createTripFragment2 = (CreateTripFragment) this.target;
                requestCreateTrip.tripRoles = createTripFragment2.selectedItem;
                // Both dates must be set; a missing start or end date throws an
                // uninitialized-property exception and no request is sent.
                String startDate = createTripFragment2.startDate;
                if (startDate != null) {
                    requestCreateTrip.startDate = startDate;
                    String endDate = createTripFragment2.endDate;
                    if (endDate != null) {
                        requestCreateTrip.endDate = endDate;
                        Trip trip = createTripFragment2.trip;
                        // An existing trip turns the call into an update that carries that trip's
                        // tripId; otherwise a new trip is created.
                        if (trip != null) {
                            requestCreateTrip.tripId = trip.tripId;
                            createTripFragment2.getCreateTripViewModel2().updateTrip(requestCreateTrip);
                            return;
                        }
                        createTripFragment2.getCreateTripViewModel2().createTrip(requestCreateTrip);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("endDate");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("startDate");
                throw null;
            default:
                throw null;
        }
    }
}
