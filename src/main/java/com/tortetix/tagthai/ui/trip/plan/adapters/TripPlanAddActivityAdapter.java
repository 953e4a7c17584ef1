package com.tortetix.tagthai.ui.trip.plan.adapters;

import kotlin.Metadata;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.nav.ResourceIds;
import app.model.api.SectionOrRow;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.DreamModel;
import com.tortetix.tagthai.model.businessmodel.ImageGallery;
import com.tortetix.tagthai.model.businessmodel.LocationModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import outline.Outlines;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

@Metadata(
        d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u0002\u0012\u0004\u0012\u00020\u00040\u0001:\u0004\u0018\u0019\u001a\u001bB\u001f\u0012\u0018\u0010\u0005\u001a\u0014\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0006\u00a2\u0006\u0002\u0010\tJ\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0010H\u0016J\u0018\u0010\u0012\u001a\u00020\b2\u0006\u0010\u0013\u001a\u00020\u00042\u0006\u0010\u0011\u001a\u00020\u0010H\u0016J\u0018\u0010\u0014\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0010H\u0016R\u001a\u0010\n\u001a\u00020\u000bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\f\"\u0004\b\r\u0010\u000eR \u0010\u0005\u001a\u0014\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001c"},
        d2 = {"Lcom/tortetix/tagthai/ui/trip/plan/adapters/TripPlanAddActivityAdapter;", "Landroidx/recyclerview/widget/ListAdapter;", "Lcom/tortetix/tagthai/model/servicemodel/SectionOrRow;", "Lcom/tortetix/tagthai/model/businessmodel/DreamModel;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "onClick", "Lkotlin/Function2;", "Lcom/tortetix/tagthai/ui/trip/plan/adapters/TripPlanAddActivityAdapter$TripPlanAddActivityAction;", "", "(Lkotlin/jvm/functions/Function2;)V", "isShowSelectIcon", "", "()Z", "setShowSelectIcon", "(Z)V", "getItemViewType", "", "position", "onBindViewHolder", "holder", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "DiffCallback", "HeaderViewHolder", "RowViewHolder", "TripPlanAddActivityAction", "app_serverUatRelease"},
        mv = {1, 1, 13}
)
public final class TripPlanAddActivityAdapter extends ListAdapter<SectionOrRow<DreamModel>, RecyclerView.ViewHolder> {
   public final Function2<DreamModel, TripPlanAddActivityAdapter.TripPlanAddActivityAction, Unit> onClick;
   public boolean isShowSelectIcon;

   public TripPlanAddActivityAdapter(Function2<? super DreamModel, ? super TripPlanAddActivityAdapter.TripPlanAddActivityAction, Unit> onClick) {
      super(new TripPlanAddActivityAdapter.DiffCallback());
      this.onClick = (Function2<DreamModel, TripPlanAddActivityAdapter.TripPlanAddActivityAction, Unit>) onClick;
   }

   // Rows use view type 2, section headers view type 1.
   @Override
   public int getItemViewType(int position) {
      return ((SectionOrRow)this.getCurrentList().get(position)).isRow ? 2 : 1;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      DreamModel item;
      switch(this.getItemViewType(position)) {
         case 1:
            item = (DreamModel)((SectionOrRow)this.getCurrentList().get(position)).section;
            if (item != null) {
               TripPlanAddActivityAdapter.HeaderViewHolder headerHolder = (TripPlanAddActivityAdapter.HeaderViewHolder)holder;
               View headerViewHolder = headerHolder.itemView;
               TextView titleTextView = (TextView)headerViewHolder.findViewById(ResourceIds.titleTextView);
               titleTextView.setText(item.title);
               if (position == 0) {
                  ((TextView)headerViewHolder.findViewById(ResourceIds.titleTextView)).setTextColor(ResourcesCompat.getColor(headerViewHolder.getResources(), R.color.white, null));
               } else {
                  ((TextView)headerViewHolder.findViewById(ResourceIds.titleTextView)).setTextColor(ResourcesCompat.getColor(headerViewHolder.getResources(), R.color.black, null));
               }
            }

            return;
         case 2:
            item = (DreamModel)((SectionOrRow)this.getCurrentList().get(position)).row;
            if (item != null) {
               ((TripPlanAddActivityAdapter.RowViewHolder)holder).bind(item, this.onClick, this.isShowSelectIcon);
            }

            return;
         default:
            item = (DreamModel)((SectionOrRow)this.getCurrentList().get(position)).row;
            if (item != null) {
               ((TripPlanAddActivityAdapter.RowViewHolder)holder).bind(item, this.onClick, this.isShowSelectIcon);
            }

            return;
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder viewHolder;
      switch(viewType) {
         case 1:
            viewHolder = new TripPlanAddActivityAdapter.HeaderViewHolder(Outlines.inflate(parent, R.layout.item_add_activity_header, parent, false, "LayoutInflater.from(pare\u2026ty_header, parent, false)"));
            break;
         case 2:
            viewHolder = new TripPlanAddActivityAdapter.RowViewHolder(Outlines.inflate(parent, R.layout.item_create_trip, parent, false, "LayoutInflater.from(pare\u2026eate_trip, parent, false)"));
            break;
         default:
            viewHolder = new TripPlanAddActivityAdapter.RowViewHolder(Outlines.inflate(parent, R.layout.item_create_trip, parent, false, "LayoutInflater.from(pare\u2026eate_trip, parent, false)"));
      }

      return viewHolder;
   }

   @Metadata(
           d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J0\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0018\u0010\t\u001a\u0014\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u00060\n2\u0006\u0010\f\u001a\u00020\r\u00a8\u0006\u000e"},
           d2 = {"Lcom/tortetix/tagthai/ui/trip/plan/adapters/TripPlanAddActivityAdapter$RowViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "itemsView", "Landroid/view/View;", "(Landroid/view/View;)V", "bind", "", "dreams", "Lcom/tortetix/tagthai/model/businessmodel/DreamModel;", "onClick", "Lkotlin/Function2;", "Lcom/tortetix/tagthai/ui/trip/plan/adapters/TripPlanAddActivityAdapter$TripPlanAddActivityAction;", "isShowSelectIcon", "", "app_serverUatRelease"},
           mv = {1, 1, 13}
   )
   public static final class RowViewHolder extends RecyclerView.ViewHolder {
      public final void bind(DreamModel dreams, Function2<? super DreamModel, ? super TripPlanAddActivityAdapter.TripPlanAddActivityAction, Unit> onClick, boolean isShowSelectIcon) {
         View itemView = this.itemView;
         TextView titleTextView = (TextView)itemView.findViewById(ResourceIds.titleTextView);
         titleTextView.setText(dreams.title);
         TextView locationTextView = (TextView)itemView.findViewById(ResourceIds.locationTextView);
         LocationModel location = dreams.location;
         locationTextView.setText(location != null ? location.name : null);
         TextView priceTextView = (TextView)itemView.findViewById(ResourceIds.priceTextView);
         priceTextView.setText(String.valueOf(dreams.price));
         TextView timeTextView = (TextView)itemView.findViewById(ResourceIds.timeTextView);
         timeTextView.setText(Outlines.newStringBuilder(timeTextView, "timeTextView").append(String.valueOf(dreams.duration)).append(" mins").toString());
         List<ImageGallery> images = dreams.images;
         if (images != null && !images.isEmpty()) {
            ImageGallery gallery = images.get(0);
            if (gallery != null) {
               ImageView bannerImageView = (ImageView)itemView.findViewById(ResourceIds.bannerImageView);
               String url = gallery.url;
               Object image = url;
               RequestBuilder request = Outlines.load(bannerImageView, StringsKt.isBlank(url) ? Integer.valueOf(R.drawable.placeholder_explore) : image);
               RequestOptions options = new RequestOptions();
               Outlines.applyImageOptions(options, DiskCacheStrategy.DATA, R.drawable.placeholder_explore, R.drawable.placeholder_explore, R.drawable.placeholder_explore);
               request.apply(options).into(bannerImageView);
            }
         }

         if (isShowSelectIcon) {
            ImageView checkImageView = (ImageView)itemView.findViewById(ResourceIds.checkImageView);
            checkImageView.setVisibility(0);
            if (dreams.selected) {
               ((ImageView)itemView.findViewById(ResourceIds.checkImageView)).setImageResource(R.drawable.ic_selected_red);
            } else {
               ((ImageView)itemView.findViewById(ResourceIds.checkImageView)).setImageResource(R.drawable.ic_unselect);
            }
         } else {
            ImageView checkImageView = (ImageView)itemView.findViewById(ResourceIds.checkImageView);
            checkImageView.setVisibility(4);
         }

         itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               onClick.invoke(dreams, TripPlanAddActivityAdapter.TripPlanAddActivityAction.ACTION_DETAIL);
            }
         });
         ((ImageView)itemView.findViewById(ResourceIds.checkImageView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               onClick.invoke(dreams, TripPlanAddActivityAdapter.TripPlanAddActivityAction.ACTION_SELECT);
            }
         });
      }

      public RowViewHolder(View itemsView) {
         super(itemsView);
      }
   }

   public static final class DiffCallback extends DiffUtil.ItemCallback {
      @Override
      public boolean areItemsTheSame(Object old, Object aNew) {
         SectionOrRow oldItem = (SectionOrRow)old;
         SectionOrRow newItem = (SectionOrRow)aNew;
         return Intrinsics.areEqual((DreamModel)oldItem.row, (DreamModel)newItem.row) && Intrinsics.areEqual((DreamModel)oldItem.section, (DreamModel)newItem.section);
      }

      @Override
      public boolean areContentsTheSame(Object old, Object aNew) {
         SectionOrRow oldItem = (SectionOrRow)old;
         SectionOrRow newItem = (SectionOrRow)aNew;
         return Intrinsics.areEqual((DreamModel)oldItem.row, (DreamModel)newItem.row) && Intrinsics.areEqual((DreamModel)oldItem.section, (DreamModel)newItem.section);
      }
   }

   public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
      public HeaderViewHolder(View itemsView) {
         super(itemsView);
      }
   }

   @Metadata(
           d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0004\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004\u00a8\u0006\u0005"},
           d2 = {"Lcom/tortetix/tagthai/ui/trip/plan/adapters/TripPlanAddActivityAdapter$TripPlanAddActivityAction;", "", "(Ljava/lang/String;I)V", "ACTION_SELECT", "ACTION_DETAIL", "app_serverUatRelease"},
           mv = {1, 1, 13}
   )
   public static enum TripPlanAddActivityAction {
      ACTION_SELECT,
      ACTION_DETAIL;
   }
}
