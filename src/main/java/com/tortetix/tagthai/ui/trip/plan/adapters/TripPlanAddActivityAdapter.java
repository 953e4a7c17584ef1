package com.tortetix.tagthai.ui.trip.plan.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.nav.ResourceIds;
import app.model.api.SectionOrRow;
import b.f.a.i;
import b.f.a.s.e;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.DreamModel;
import com.tortetix.tagthai.model.businessmodel.ImageGallery;
import com.tortetix.tagthai.model.businessmodel.LocationModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import outline.Outlines;

import x.b.k.y_2;
import x.s.c.m;
import x.s.c.t;

public final class TripPlanAddActivityAdapter extends t<SectionOrRow<DreamModel>, RecyclerView.ViewHolder> {
   public final Function2<DreamModel, TripPlanAddActivityAdapter.TripPlanAddActivityAction, Unit> onClick;
   public boolean isShowSelectIcon;

   public TripPlanAddActivityAdapter(Function2<? super DreamModel, ? super TripPlanAddActivityAdapter.TripPlanAddActivityAction, Unit> onClick) {
      super(new TripPlanAddActivityAdapter.DiffCallback());
      this.onClick = (Function2<DreamModel, TripPlanAddActivityAdapter.TripPlanAddActivityAction, Unit>) onClick;
   }

   // Rows use view type 2, section headers view type 1.
   @Override
   public int getItemViewType(int position) {
      return ((SectionOrRow)this.a_4.a().get(position)).isRow ? 2 : 1;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      DreamModel item;
      switch(this.getItemViewType(position)) {
         case 1:
            item = (DreamModel)((SectionOrRow)this.a_4.a().get(position)).section;
            if (item != null) {
               TripPlanAddActivityAdapter.HeaderViewHolder headerHolder = (TripPlanAddActivityAdapter.HeaderViewHolder)holder;
               View headerViewHolder = headerHolder.itemView;
               TextView titleTextView = (TextView)headerViewHolder.findViewById(ResourceIds.titleTextView);
               titleTextView.setText(item.title);
               if (position == 0) {
                  ((TextView)headerViewHolder.findViewById(ResourceIds.titleTextView)).setTextColor(y_2.a(headerViewHolder.getResources(), R.color.white, null));
               } else {
                  ((TextView)headerViewHolder.findViewById(ResourceIds.titleTextView)).setTextColor(y_2.a(headerViewHolder.getResources(), R.color.black, null));
               }
            }

            return;
         case 2:
            item = (DreamModel)((SectionOrRow)this.a_4.a().get(position)).row;
            if (item != null) {
               ((TripPlanAddActivityAdapter.RowViewHolder)holder).bind(item, this.onClick, this.isShowSelectIcon);
            }

            return;
         default:
            item = (DreamModel)((SectionOrRow)this.a_4.a().get(position)).row;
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
         if (images != null) {
            ImageGallery gallery = images.get(0);
            if (gallery != null) {
               ImageView bannerImageView = (ImageView)itemView.findViewById(ResourceIds.bannerImageView);
               String url = gallery.url;
               Object image = url;
               i request = Outlines.load(bannerImageView, z.y.l.c(url) ? Integer.valueOf(R.drawable.placeholder_explore) : image);
               e options = new e();
               Outlines.applyImageOptions(options, b.f.a.o.i.i.c, R.drawable.placeholder_explore, R.drawable.placeholder_explore, R.drawable.placeholder_explore);
               request.a(options).a(bannerImageView);
            }
         }

         if (isShowSelectIcon) {
            ImageView checkImageView = (ImageView)itemView.findViewById(ResourceIds.checkImageView);
            checkImageView.setVisibility(0);
            if (dreams.isSelected) {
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

   public static final class DiffCallback extends m.d {
      @Override
      public boolean a(Object old, Object aNew) {
         SectionOrRow oldItem = (SectionOrRow)old;
         SectionOrRow newItem = (SectionOrRow)aNew;
         return Intrinsics.areEqual((DreamModel)oldItem.row, (DreamModel)newItem.row) && Intrinsics.areEqual((DreamModel)oldItem.section, (DreamModel)newItem.section);
      }

      @Override
      public boolean b(Object old, Object aNew) {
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

   public static enum TripPlanAddActivityAction {
      ACTION_SELECT,
      ACTION_DETAIL;
   }
}
