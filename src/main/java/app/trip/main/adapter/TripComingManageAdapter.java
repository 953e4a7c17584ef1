package app.trip.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.nav.ResourceIds;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import outline.OutlineSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@kotlin.Metadata(d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001c\u001dB3\u0012\u0016\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\u0002\u0010\fJ\b\u0010\u0013\u001a\u00020\u0014H\u0016J\u0018\u0010\u0015\u001a\u00020\u000b2\u0006\u0010\u0016\u001a\u00020\u00022\u0006\u0010\u0017\u001a\u00020\u0014H\u0016J\u0018\u0010\u0018\u001a\u00020\u00022\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u0014H\u0016R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR!\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0017\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u001e", d2 = {"Lcom/tortetix/tagthai/ui/trip/main/adapters/TripComingManageAdapter;",
        "Landroidx/recyclerview/widget/RecyclerView$Adapter;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;",
        "list", "Ljava/util/ArrayList;", "Lcom/tortetix/tagthai/model/servicemodel/ResponseOnComingTrip;",
        "Lkotlin/collections/ArrayList;", "context", "Landroid/content/Context;", "onClick", "Lkotlin/Function0;", "",
        "(Ljava/util/ArrayList;Landroid/content/Context;Lkotlin/jvm/functions/Function0;)V", "getContext",
        "()Landroid/content/Context;", "getList", "()Ljava/util/ArrayList;", "getOnClick",
        "()Lkotlin/jvm/functions/Function0;", "getItemCount", "", "onBindViewHolder", "holder", "position",
        "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "BindViewHolder", "DiffCallback",
        "app_serverUatRelease"}, mv = {1, 1, 13})
public final class TripComingManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<ResponseOnComingTrip> list;
    public final Function0<Unit> onClick;

    public static final class BindViewHolder extends RecyclerView.ViewHolder {
        public BindViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.throwNpe("itemView");
                throw null;
            }
        }

        public final String formatDate(Long time) {
            String format = time != null ? new SimpleDateFormat("dd MMM yy").format(new Date(time.longValue())) : "";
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

    public TripComingManageAdapter(ArrayList<ResponseOnComingTrip> list, Context context, Function0<Unit> onClick) {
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
        Function0<Unit> onClick = this.onClick;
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
            Object model = StringsKt.isBlank(imageUrl) ? Integer.valueOf(R.drawable.placeholder_explore) : imageUrl;
            RequestBuilder request = OutlineSupport.loadImage(imageView, model);
            RequestOptions options = new RequestOptions();
            OutlineSupport.applyPlaceholders(options, DiskCacheStrategy.DATA, R.drawable.placeholder_explore, R.drawable.placeholder_explore,
                    R.drawable.placeholder_explore);
            request.apply(options).into(imageView);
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
