/*
 * Click listener for one deal row. It calls the supplied callback with the deal and the row's deal
 * image view, which is looked up in itemView at click time rather than when the listener is
 * created.
 */
package app.market.list;

import android.view.View;
import android.widget.ImageView;

import app.nav.ResourceIds;

import com.tortetix.tagthai.model.servicemodel.DataDealList;

import kotlin.jvm.functions.Function2;

public final class DealClickListener implements View.OnClickListener {
    public final View itemView;
    public final DataDealList deal;
    public final Function2 callback;

    @Override
    public final void onClick(View it) {
        callback.invoke(deal, (ImageView) itemView.findViewById(ResourceIds.dealImageView));
    }

    public DealClickListener(View itemView1, DataDealList deal1, Function2 callback1) {
        super();
        itemView = itemView1;
        deal = deal1;
        callback = callback1;
    }
}
