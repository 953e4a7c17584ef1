/*
 * After each edit to the trip-name field, tells the fragment through onTripNameChanged and then
 * sets the error text: shown while the field is empty, hidden otherwise. Only afterTextChanged
 * acts; the other two callbacks are empty. Views come from the fragment's cached-view lookup, so
 * both ids must exist in the fragment's layout.
 */
package app.dreams.createtrip;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.nav.ResourceIds;

import com.google.android.material.textfield.TextInputEditText;
import com.tortetix.tagthai.ui.dreams.createTrip.fragment.CreateTripFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TripNameTextWatcher implements TextWatcher {

    public final CreateTripFragment fragment;

    public TripNameTextWatcher(CreateTripFragment createTripFragment) {
        this.fragment = createTripFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The fragment is told first, so its handler runs while the error text is still in its
        // previous state.
        CreateTripFragment.onTripNameChanged(this.fragment);
        TextInputEditText textInputEditText = (TextInputEditText) this.fragment._$_findCachedViewById(ResourceIds.tripNameEditText);
        // In the check below, String.valueOf turns a null text into "null", which does not match
        // "", so a null text hides the error instead of showing it.
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "tripNameEditText");
        // An empty trip name shows the error text
        if (Intrinsics.areEqual((Object) String.valueOf(textInputEditText.getText()), (Object) "")) {
            TextView textView = (TextView) this.fragment._$_findCachedViewById(ResourceIds.tripNameErrorTextView);
            Intrinsics.checkNotNullExpressionValue(textView, "tripNameErrorTextView");
            // 0 is View.VISIBLE.
            textView.setVisibility(0);
            return;
        }
        TextView textView2 = (TextView) this.fragment._$_findCachedViewById(ResourceIds.tripNameErrorTextView);
        Intrinsics.checkNotNullExpressionValue(textView2, "tripNameErrorTextView");
        // 8 is View.GONE, so the hidden error text takes no layout space.
        textView2.setVisibility(8);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
