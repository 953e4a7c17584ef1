/*
 * Click handler for a TripPlanAddActivityFragment. Kind 0 hides the select button, shows the
 * add-to-trip button and makes the activity adapter draw selection icons on every row. Kind 1
 * collects the selected DreamModel items from dreamList and, only if at least one is selected,
 * sends an add-activities request built from the fragment's trip id and its current day.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.Button;

import app.nav.ResourceIds;

import com.tortetix.tagthai.model.businessmodel.DreamModel;
import com.tortetix.tagthai.model.servicemodel.RequestAddActivities;
import com.tortetix.tagthai.ui.trip.plan.fragments.TripPlanAddActivityFragment;

import java.util.List;

// kind 0 switches the list into selection mode; kind 1 adds the selected activities to the trip.
public final class TripPlanAddActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            Button button = (Button) ((TripPlanAddActivityFragment) this.owner).findViewCached(ResourceIds.selectActivityButton);
            Intrinsics.checkNotNullExpressionValue((Object) button, "selectActivityButton");
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the two buttons swap places.
            button.setVisibility(8);
            Button button2 = (Button) ((TripPlanAddActivityFragment) this.owner).findViewCached(ResourceIds.addToTripButton);
            Intrinsics.checkNotNullExpressionValue((Object) button2, "addToTripButton");
            button2.setVisibility(0);
            TripPlanAddActivityFragment.getTripPlanAddActivityAdapter((TripPlanAddActivityFragment) this.owner).isShowSelectIcon = true;
            // Setting the flag alone does not redraw the rows; notifyDataSetChanged makes every
            // bound row pick up isShowSelectIcon.
            TripPlanAddActivityFragment.getTripPlanAddActivityAdapter((TripPlanAddActivityFragment) this.owner).notifyDataSetChanged();
        } else if (i == 1) {
            TripPlanAddActivityFragment tripPlanAddActivityFragment = (TripPlanAddActivityFragment) this.owner;
            List<DreamModel> selectedItem = tripPlanAddActivityFragment.getSelectedItem(tripPlanAddActivityFragment.dreamList);
            // With an empty selection nothing is sent and no feedback is shown.
            if (!selectedItem.isEmpty()) {
                RequestAddActivities requestAddActivities = new RequestAddActivities(null, null, null, null, 15);
                // After construction, the request is filled in order: trip id from the fragment,
                // then dayId and date from tripContent, then the selected items.
                requestAddActivities.tripId = ((TripPlanAddActivityFragment) this.owner).tripId;
                // tripContent must be non-null, otherwise a NullPointerException is thrown before
                // any request is made.
                requestAddActivities.dayId = ((TripPlanAddActivityFragment) this.owner).tripContent.dayId;
                requestAddActivities.date = ((TripPlanAddActivityFragment) this.owner).tripContent.date;
                requestAddActivities.activities = selectedItem;
                ((TripPlanAddActivityFragment) this.owner).getTripPlanViewModel2().addActivities(requestAddActivities);
            }
        } else {
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }

    public TripPlanAddActivityClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
