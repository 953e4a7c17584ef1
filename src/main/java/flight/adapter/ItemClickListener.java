/*
 * Handles taps on one flight row by passing its FlightResult to the adapter's click function.
 * FlightSearchResultAdapter creates a new instance on every bind, so a recycled view reports the
 * row it currently shows.
 */
package flight.adapter;

import android.view.View;

import com.tortetix.tagthai.model.businessmodel.FlightResult;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final FlightResult flightResult;
    public final Function1 clickHandler;

    public ItemClickListener(FlightSearchResultAdapter.ItemViewHolder itemViewHolder, FlightResult flightResult, Function1 clickHandler) {
        this.flightResult = flightResult;
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        // The function's return value is ignored.
        this.clickHandler.invoke(this.flightResult);
    }
}
