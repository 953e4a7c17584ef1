package app.trip.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.nav.ResourceIds;

import b.f.a.i;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import outline.OutlineSupport;

import z.n;
import kotlin.jvm.internal.Intrinsics;
import z.y.l;

public final class TripComingManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<ResponseOnComingTrip> list;
    public final z.s.a.a<n> onClick;

    public static final class BindViewHolder extends RecyclerView.ViewHolder {
        public BindViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.throwNpe("itemView");
                throw null;
            }
        }

        public final String formatDate(Long time) {
            String format = new SimpleDateFormat("dd MMM mm").format(time != null ? new Date(time.longValue()) : null);
            Intrinsics.checkNotNullExpressionValue((Object) format, "simpleDateFormat.format(time?.let { Date(it) })");
            return format;
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.throwNpe("parent");
            throw null;
        }
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_coming_manage, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "v");
        return new BindViewHolder(inflate);
    }

    public TripComingManageAdapter(ArrayList<ResponseOnComingTrip> list, Context context, z.s.a.a<n> onClick) {
        super();
        if (list == null) {
            Intrinsics.throwNpe("list");
            throw null;
        } else if (context == null) {
            Intrinsics.throwNpe("context");
            throw null;
        } else if (onClick != null) {
            this.list = list;
            this.onClick = onClick;
        } else {
            Intrinsics.throwNpe("onClick");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.throwNpe("holder");
            throw null;
        }
        BindViewHolder bindViewHolder = (BindViewHolder) holder;
        Object obj = this.list.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        ResponseOnComingTrip responseOnComingTrip = (ResponseOnComingTrip) obj;
        z.s.a.a<n> onClick = this.onClick;
        if (onClick == null) {
            Intrinsics.throwNpe("onClick");
            throw null;
        }
        View view = bindViewHolder.itemView;
        String imageUrl = responseOnComingTrip.getImageUrl();
        if (imageUrl != null) {
            ImageView imageView = (ImageView) view.findViewById(ResourceIds.comingTripImageView);
            Intrinsics.checkNotNullExpressionValue(imageView, "comingTripImageView");
            // a blank url falls back to the placeholder image
            Object model = l.c(imageUrl) ? Integer.valueOf(R.drawable.placeholder_explore) : imageUrl;
            i request = OutlineSupport.loadImage(imageView, model);
            b.f.a.s.e options = new b.f.a.s.e();
            OutlineSupport.applyPlaceholders(options, b.f.a.o.i.i.c, R.drawable.placeholder_explore, R.drawable.placeholder_explore,
                    R.drawable.placeholder_explore);
            request.a(options).a(imageView);
        }
        TextView textView = (TextView) view.findViewById(ResourceIds.comingTripTitleTextView);
        Intrinsics.checkNotNullExpressionValue(textView, "comingTripTitleTextView");
        textView.setText(responseOnComingTrip.getTitle());
        textView = (TextView) view.findViewById(ResourceIds.comingTripPriceTextView);
        Intrinsics.checkNotNullExpressionValue(textView, "comingTripPriceTextView");
        Number price = responseOnComingTrip.getPrice();
        String format;
        if (price != null) {
            double doubleValue = price.doubleValue();
            format = new DecimalFormat("#,###.##").format(doubleValue);
            Intrinsics.checkNotNullExpressionValue((Object) format, "formatter.format(n)");
        } else {
            format = null;
        }
        textView.setText(format);
        TextView textView2 = (TextView) view.findViewById(ResourceIds.dateTextView);
        textView2.setText(OutlineSupport.newCheckedBuilder(textView2, "dateTextView").append(bindViewHolder.formatDate(responseOnComingTrip.getStartDate())).append(" - ").append(bindViewHolder.formatDate(responseOnComingTrip.getEndDate())).toString());
        Boolean selected = responseOnComingTrip.selected;
        if (selected != null) {
            if (selected.booleanValue()) {
                ((ImageView) view.findViewById(ResourceIds.selectedImageView)).setImageResource(R.drawable.ic_selected_red);
            } else {
                ((ImageView) view.findViewById(ResourceIds.selectedImageView)).setImageResource(R.drawable.ic_unselect);
            }
            ((ImageView) view.findViewById(ResourceIds.selectedImageView)).setOnClickListener(new ComingTripSelectListener(view, bindViewHolder, responseOnComingTrip, onClick));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
