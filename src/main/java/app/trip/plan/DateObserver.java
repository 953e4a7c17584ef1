/*
 * Receives the date picker's list of Calendars and formats the first one through the fragment. It
 * stores the result in the fragment's selectedDate field, reads it back, and writes it into the
 * departure or arrival date field, chosen by the fragment's current date mode. The fragment's
 * cached views are released at the end.
 */
package app.trip.plan;

import androidx.lifecycle.Observer;

import app.nav.ResourceIds;

import com.google.android.material.textfield.TextInputEditText;
import com.tortetix.tagthai.ui.trip.plan.fragments.TripPlanAddManualFlightFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DateObserver implements Observer<List<? extends Calendar>> {
   public final TripPlanAddManualFlightFragment fragment;

   public DateObserver(TripPlanAddManualFlightFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(List<? extends Calendar> dates) {
      // A null list (the shared dialog results cleared by another screen) is no result.
      if (dates == null) {
         return;
      }
      TripPlanAddManualFlightFragment flightFragment = this.fragment;
      // CollectionsKt.first throws NoSuchElementException on an empty list; only the first
      // Calendar is used and any others are ignored.
      Date time = ((Calendar)CollectionsKt.first(dates)).getTime();
      flightFragment.selectedDate = TripPlanAddManualFlightFragment.formatDate(flightFragment, time);
      // A date mode that is neither departure nor arrival still updates selectedDate but writes to
      // neither field.
      if (Intrinsics.areEqual(TripPlanAddManualFlightFragment.getDateMode(this.fragment), "departure")) {
         ((TextInputEditText)this.fragment.findViewCached(ResourceIds.dateTextInputEditText)).setText((CharSequence)String.valueOf(TripPlanAddManualFlightFragment.getSelectedDate(this.fragment)));
      } else if (Intrinsics.areEqual(TripPlanAddManualFlightFragment.getDateMode(this.fragment), "arrival")) {
         ((TextInputEditText)this.fragment.findViewCached(ResourceIds.dateNdTextInputEditText)).setText((CharSequence)String.valueOf(TripPlanAddManualFlightFragment.getSelectedDate(this.fragment)));
      }

      // Reached for every non-null list, whichever branch ran or none.
      this.fragment.releaseViews();
   }
}
