/*
 * Watches one flight text field. On each change it shows that field's error view when the text is
 * empty and hides it otherwise, then asks the fragment to check the form's input again.
 */
package app.trip.plan;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.tortetix.tagthai.ui.trip.plan.fragments.TripPlanAddManualFlightFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FlightSearchTextWatcher implements TextWatcher {
   public final TextInputEditText editText;
   public final TextView errorView;
   public final TripPlanAddManualFlightFragment fragment;

   public FlightSearchTextWatcher(TripPlanAddManualFlightFragment fragment, TextInputEditText editText, TextView errorView) {
      this.fragment = fragment;
      this.editText = editText;
      this.errorView = errorView;
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      // Only exactly empty text counts, so a field holding just spaces hides the error.
      if (Intrinsics.areEqual(String.valueOf(this.editText.getText()), "")) {
         // 0 is View.VISIBLE; the 8 below is View.GONE.
         this.errorView.setVisibility(0);
      } else {
         this.errorView.setVisibility(8);
      }

      // Runs after the visibility update on every change, whether the field is empty or not.
      TripPlanAddManualFlightFragment.validateInput(this.fragment);
   }
}
