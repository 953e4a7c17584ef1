package app.trip.template.adapters;

import kotlin.Metadata;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.ResourceIds;

import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.tortetix.tagthai.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;

@Metadata(
        d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0003\u0018\u0019\u001aB\u0019\u0012\u0012\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\u0010\u001a\u00020\t2\u0006\u0010\u0011\u001a\u00020\tH\u0016J\u0018\u0010\u0012\u001a\u00020\u00062\u0006\u0010\u0013\u001a\u00020\u00032\u0006\u0010\u0011\u001a\u00020\tH\u0016J\u0018\u0010\u0014\u001a\u00020\u00032\u0006\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\tH\u0016R\u0014\u0010\b\u001a\u00020\tX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\f\u001a\u00020\tX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000bR\u0014\u0010\u000e\u001a\u00020\tX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u000bR\u001a\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b",
        d2 = {"Lcom/tortetix/tagthai/ui/trip/template/adapters/TripTemplateHeaderAdapter;", "Landroidx/recyclerview/widget/ListAdapter;", "Lcom/tortetix/tagthai/ui/trip/template/adapters/TripTemplateHeaderAdapter$DayItem;", "Lcom/tortetix/tagthai/ui/trip/template/adapters/TripTemplateHeaderAdapter$DayViewHolder;", "onClick", "Lkotlin/Function1;", "", "(Lkotlin/jvm/functions/Function1;)V", "TYPE_CONTENT", "", "getTYPE_CONTENT", "()I", "TYPE_FIRST", "getTYPE_FIRST", "TYPE_LAST", "getTYPE_LAST", "getItemViewType", "position", "onBindViewHolder", "holder", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "DayItem", "DayViewHolder", "DiffCallback", "app_serverUatRelease"},
        mv = {1, 1, 13}
)
public final class TripTemplateHeaderAdapter extends ListAdapter<TripTemplateHeaderAdapter.DayItem, TripTemplateHeaderAdapter.DayViewHolder> {

    public final Function1<TripTemplateHeaderAdapter.DayItem, Unit> onClick;
    public final int TYPE_FIRST = 1;
    public final int TYPE_CONTENT = 2;
    public final int TYPE_LAST = 3;

    // Lists shorter than five days use the first and last layouts the other way round.
    @Override
    public int getItemViewType(int position) {
        if(this.getItemCount() < 5) {
            return position == 0?this.TYPE_LAST:(position == this.getItemCount() - 1?this.TYPE_FIRST:this.TYPE_CONTENT);
        } else {
            return position == 0?this.TYPE_FIRST:(position == this.getItemCount() - 1?this.TYPE_LAST:this.TYPE_CONTENT);
        }
    }

    @Override
    public void onBindViewHolder(TripTemplateHeaderAdapter.DayViewHolder holder, int position) {
        TripTemplateHeaderAdapter.DayItem dayItem = this.getItem(position);
        Function1<TripTemplateHeaderAdapter.DayItem, Unit> onClick = this.onClick;
        View itemView = holder.itemView;
        TextView titleText = (TextView)itemView.findViewById(ResourceIds.titleTextView);
        titleText.setText(dayItem.title);
        Boolean selected = dayItem.isSelected;
        if(selected == null) {
            throw new NullPointerException();
        }

        if(selected.booleanValue()) {
            ((OptRoundCardView)itemView.findViewById(ResourceIds.itemLayout)).setCardBackgroundColor(ResourcesCompat.getColor(itemView.getResources(), R.color.light_navy, null));
            ((TextView)itemView.findViewById(ResourceIds.titleTextView)).setTextColor(Color.WHITE);
            ((TextView)itemView.findViewById(ResourceIds.labelTextView)).setTextColor(Color.WHITE);
        } else {
            ((OptRoundCardView)itemView.findViewById(ResourceIds.itemLayout)).setCardBackgroundColor(ResourcesCompat.getColor(itemView.getResources(), R.color.off_white, null));
            ((TextView)itemView.findViewById(ResourceIds.titleTextView)).setTextColor(Color.BLACK);
            ((TextView)itemView.findViewById(ResourceIds.labelTextView)).setTextColor(Color.BLACK);
        }

        CharSequence detail = dayItem.getDetail();
        boolean detailEmpty = true;
        if(detail != null && detail.length() != 0) {
            detailEmpty = false;
        }

        if(!detailEmpty) {
            TextView labelText = (TextView)itemView.findViewById(ResourceIds.labelTextView);
            labelText.setVisibility(View.VISIBLE);
            labelText = (TextView)itemView.findViewById(ResourceIds.labelTextView);
            labelText.setGravity(Gravity.CENTER_HORIZONTAL);
            titleText.setGravity(Gravity.CENTER_HORIZONTAL);
            labelText = (TextView)itemView.findViewById(ResourceIds.labelTextView);
            labelText.setText(dayItem.getDetail());
        } else {
            TextView textView = (TextView)itemView.findViewById(ResourceIds.titleTextView);
            textView.setGravity(Gravity.CENTER);
            textView = (TextView)itemView.findViewById(ResourceIds.labelTextView);
            textView.setVisibility(View.GONE);
        }

        itemView.setOnClickListener(new DayItemClickListener(dayItem, onClick));
    }

    @Override
    public TripTemplateHeaderAdapter.DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == this.TYPE_FIRST?new TripTemplateHeaderAdapter.DayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toolbar_firstday, parent, false)):(viewType == this.TYPE_LAST?new TripTemplateHeaderAdapter.DayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toolbar_lastday, parent, false)):new TripTemplateHeaderAdapter.DayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toolbar_day, parent, false)));
    }

    /** The day tabs to show (submitList, as the trip screens call it). */
    public final void setItems(java.util.List<TripTemplateHeaderAdapter.DayItem> items) {
        submitList(items);
    }

    public TripTemplateHeaderAdapter(Function1<? super TripTemplateHeaderAdapter.DayItem, Unit> onClick) {
        super(new TripTemplateHeaderAdapter.DiffCallback());
        this.onClick = (Function1<TripTemplateHeaderAdapter.DayItem, Unit>) onClick;
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<TripTemplateHeaderAdapter.DayItem> {

        @Override
        public boolean areItemsTheSame(TripTemplateHeaderAdapter.DayItem oldItem, TripTemplateHeaderAdapter.DayItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(TripTemplateHeaderAdapter.DayItem oldItem, TripTemplateHeaderAdapter.DayItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public static final class DayItem {

        public String day;
        public String title;
        public String detail;
        public Boolean isSelected;

        public final String getDetail() {
            return detail; }

        @Override
        public String toString() {
            return "DayItem(day=" + this.day + ", title=" + this.title + ", detail=" + this.detail + ", isSelected=" + this.isSelected + ")";
        }

        @Override
        public int hashCode() {
            return (((this.day != null?this.day.hashCode():0) * 31 + (this.title != null?this.title.hashCode():0)) * 31 + (this.detail != null?this.detail.hashCode():0)) * 31 + (this.isSelected != null?this.isSelected.hashCode():0);
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof TripTemplateHeaderAdapter.DayItem) {
                    TripTemplateHeaderAdapter.DayItem item = (TripTemplateHeaderAdapter.DayItem)other;
                    if(Intrinsics.areEqual(this.day, item.day) && Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.detail, item.detail) && Intrinsics.areEqual(this.isSelected, item.isSelected)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public DayItem(String day, String title, String detail, Boolean isSelected) {
            this.day = day;
            this.title = title;
            this.detail = detail;
            this.isSelected = isSelected;
        }

        public DayItem() {
            this(null, null, null, Boolean.valueOf(false));
        }
    }

    public static final class DayViewHolder extends RecyclerView.ViewHolder {

        public DayViewHolder(View itemView) {
            super(itemView);
        }
    }
}
