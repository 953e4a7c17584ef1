/*
 * Hands its stored day item to a callback on click, so each header cell reports which day was
 * tapped.
 */
package app.trip.template.adapters;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DayItemClickListener implements View.OnClickListener {

    public final TripTemplateHeaderAdapter.DayItem dayItem;
    public final Function1 onClick;

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored; the callback gets the item captured at construction.
        this.onClick.invoke(this.dayItem);
    }

    public DayItemClickListener(TripTemplateHeaderAdapter.DayItem dayItem, Function1 onClick) {
        this.dayItem = dayItem;
        this.onClick = onClick;
    }
}
