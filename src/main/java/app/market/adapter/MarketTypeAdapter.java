/*
 * Shows a list of MarketTypeModel items in a RecyclerView, inflating each row from the
 * item_booking_voucher layout. Row changes between submitted lists are worked out by
 * MarketTypeItem.DiffCallback, and each row is filled by its ViewHolder's bind with the item and
 * the shared click callback. Both list setters just forward to submitList.
 */
package app.market.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import android.view.LayoutInflater;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.MarketTypeModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarketTypeAdapter extends ListAdapter<MarketTypeModel, MarketTypeItem.ViewHolder> {
    /**
     * Passed unchanged to every row's bind, so all rows share one click handler.
     */
    public final Function1<? super MarketTypeModel, Unit> onClick;
    
    @java.lang.Override()
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull()
    MarketTypeItem.ViewHolder holder, int position) {
        // getItem reads the list last committed by submitList, so position indexes that list.
        holder.bind(getItem(position), onClick);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public MarketTypeItem.ViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // given so the row gets its layout params.
        return new MarketTypeItem.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking_voucher, parent, false));
    }
    
    public MarketTypeAdapter(@org.jetbrains.annotations.NotNull()
    Function1<? super MarketTypeModel, Unit> onClick) {
        super(new MarketTypeItem.DiffCallback());
        this.onClick = onClick;
    }

    /** The market tab's name for submitList. */
    public void setMarketTypeList(List<MarketTypeModel> list) {
        // submitList diffs the new list against the current one, and submitting the same list
        // instance again is ignored.
        submitList(list);
    }

    /** The booking voucher list's name for submitList. */
    public void applyData(List<MarketTypeModel> list) {
        submitList(list);
    }
}
