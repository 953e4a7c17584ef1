/*
 * Passes a tap on a city row to the adapter's listener as a selection of the city bound to that
 * row.
 */
package app.ui.citylist;

import android.view.View;

import com.tortetix.tagthai.model.servicemodel.CityModel;

public final class CityClickListener implements View.OnClickListener {
    public final CityModel city;
    public final CityAdapter adapter;

    @Override
    public final void onClick(View it) {
        // The listener is looked up on each click, so a listener replaced after binding still gets
        // the tap.
        adapter.listener.selectCity(city);
    }

    public CityClickListener(CityModel city, CityAdapter adapter, CityAdapter.ViewHolder holder) {
        this.city = city;
        this.adapter = adapter;
    }
}
