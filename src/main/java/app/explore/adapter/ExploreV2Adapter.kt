/*
 * Fills a RecyclerView with ExploreModel items, choosing one of three row layouts from each
 * model's type string: single-banner content rows, four-banner story rows and trip rows.
 * getItemViewType turns the type into 1, 2 or 3. onCreateViewHolder inflates the layout and holder
 * for that number, and onBindViewHolder recomputes the number to cast the holder and fill its
 * views, so all three mappings must stay in step. Every image goes through Glide with one
 * placeholder drawable for the loading, error and null cases, and banners are reset with
 * showPlaceholder before loading because holders are reused. Taps reach the constructor's onClick
 * with the model and a Boolean, and DiffCallback decides which rows a newly submitted list
 * rebinds.
 */
package app.explore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.helper.ConvertUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.ExploreModel
import java.sql.Timestamp
import kotlinx.android.synthetic.main.item_explore.view.*
import kotlinx.android.synthetic.main.item_explore_multiple_layout.view.*
import kotlinx.android.synthetic.main.item_explore_trip.view.*
import unnamed.ExploreClickListener

/**
 * onClick gets the tapped model and a flag. Content rows pass false for a tap on the row and true
 * for a tap on the heart.
 */
class ExploreV2Adapter(private val onClick: (ExploreModel, Boolean) -> Unit) :
    ListAdapter<ExploreModel, RecyclerView.ViewHolder>(
        DiffCallback()
    ) {
    @JvmField var page = 0

    /**
     * A type outside the three known strings, null included, falls back to 1 and shows as a
     * content row. For example "TRIP" gives 3 and "VIDEO" gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        val model = currentList[position] as ExploreModel
        when (model.type) {
            "CONTENT" -> return 1
            "STORY" -> return 2
            "TRIP" -> return 3
            else -> return 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputed from the item rather than read from the holder. It matches the holder built
        // in onCreateViewHolder as long as the item at this position has not changed type.
        val type = getItemViewType(position)
        when (type) {
            1 -> {
                (holder as ExploreContentViewHolder).bind(getItem(position) ?: return, onClick)
            }
            2 -> {
                with((holder as ExploreStoryViewHolder).itemView) {
                    val model = getItem(position) ?: return
                    // Story row: title, location, creator line, up to four gallery banners and an
                    // optional "+N more" overlay, all written on every bind.
                    titleMultipleTextView.text = model.title
                    locationMultipleTextView.text = model.location
                    // Blank image addresses fall back to the placeholder drawable
                    Glide.with(createdMultipleImageView.context)
                        .load(model.creatorImage!!.let { if (it.isNotBlank()) it else R.drawable.placeholder_explore }).apply(
                            RequestOptions()
                                .placeholder(R.drawable.placeholder_explore)
                                .error(R.drawable.placeholder_explore)
                                .fallback(R.drawable.placeholder_explore)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        )
                        .into(createdMultipleImageView)

                    // The creator line is createdBy alone, or createdBy followed by " : " and the
                    // formatted time when createdAt is present. Timestamp reads createdAt as
                    // milliseconds since the epoch.
                    var updateTime = ""
                    if (model.createdAt != null) {
                        updateTime = " : " + ConvertUtil.formatTimestamp(Timestamp(model.createdAt!!))
                    }
                    createdMultipleTextView.text = model.createdBy + updateTime
                    // All four banners are reset first because the holder may come from a row with
                    // more gallery images. Without this, banners with no entry here would keep
                    // that row's pictures.
                    listOf(banner1MultipleImageView, banner2MultipleImageView, banner3MultipleImageView, banner4MultipleImageView)
                        .forEach { it.showPlaceholder() }
                    // A null or empty gallery starts no banner load, leaving all four
                    // placeholders, and the else branch hides banner5 and the more label whatever
                    // imageCount says.
                    if (model.imageGallery != null && model.imageGallery!!.isNotEmpty()) {
                        // Each of the four banners takes the gallery entry at the same index. A
                        // missing entry or a null imageUrl starts no load, so that banner shows
                        // the placeholder, and a blank url loads the placeholder.
                        if (model.imageGallery?.get(0) != null) {
                            model.imageGallery?.get(0)?.imageUrl?.let {
                                Glide.with(banner1MultipleImageView.context)
                                    .load(if (it.isNotBlank()) it else R.drawable.placeholder_explore)
                                    .apply(
                                        RequestOptions()
                                            .placeholder(R.drawable.placeholder_explore)
                                            .error(R.drawable.placeholder_explore)
                                            .fallback(R.drawable.placeholder_explore)
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    ).into(banner1MultipleImageView)
                            }
                        }
                        // getOrNull returns null past the end of the list. A two-image gallery
                        // therefore loads banners 1 and 2 and leaves 3 and 4 on the placeholder.
                        if (model.imageGallery?.getOrNull(1) != null) {
                            model.imageGallery?.getOrNull(1)?.imageUrl?.let {
                                Glide.with(banner2MultipleImageView.context)
                                    .load(if (it.isNotBlank()) it else R.drawable.placeholder_explore)
                                    .apply(
                                        RequestOptions()
                                            .placeholder(R.drawable.placeholder_explore)
                                            .error(R.drawable.placeholder_explore)
                                            .fallback(R.drawable.placeholder_explore)
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    ).into(banner2MultipleImageView)
                            }
                        }
                        if (model.imageGallery?.getOrNull(2) != null) {
                            model.imageGallery?.getOrNull(2)?.imageUrl?.let {
                                Glide.with(banner3MultipleImageView.context)
                                    .load(if (it.isNotBlank()) it else R.drawable.placeholder_explore)
                                    .apply(
                                        RequestOptions()
                                            .placeholder(R.drawable.placeholder_explore)
                                            .error(R.drawable.placeholder_explore)
                                            .fallback(R.drawable.placeholder_explore)
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    ).into(banner3MultipleImageView)
                            }
                        }
                        if (model.imageGallery?.getOrNull(3) != null) {
                            model.imageGallery?.getOrNull(3)?.imageUrl?.let {
                                Glide.with(banner4MultipleImageView.context)
                                    .load(if (it.isNotBlank()) it else R.drawable.placeholder_explore)
                                    .apply(
                                        RequestOptions()
                                            .placeholder(R.drawable.placeholder_explore)
                                            .error(R.drawable.placeholder_explore)
                                            .fallback(R.drawable.placeholder_explore)
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    ).into(banner4MultipleImageView)
                            }
                        }
                        // Only four gallery images get their own slot. banner5 and the "+N more"
                        // label appear only when imageCount is above four, so imageCount 7 shows
                        // "+3 more".
                        if (model.imageCount != null && model.imageCount!!.toInt() > 4) {
                            banner5MultipleImageView.visibility = View.VISIBLE
                            moreTextView.visibility = View.VISIBLE
                            moreTextView.text = "+" + (model.imageCount!!.toInt() - 4) + " more"
                        } else {
                            banner5MultipleImageView.visibility = View.GONE
                            moreTextView.visibility = View.GONE
                        }
                    } else {
                        banner5MultipleImageView.visibility = View.GONE
                        moreTextView.visibility = View.GONE
                    }

                    // The listener is replaced on every bind, so a reused row never reports the
                    // model it showed before.
                    this.setOnClickListener(
                        ExploreModelClickListener(
                            model,
                            onClick
                        )
                    )
                }
            }
            3 -> {
                with((holder as ExploreTripViewHolder).itemView) {
                    val model = getItem(position) ?: return
                    // A null dayCount sets the text to null, which a TextView shows as empty.
                    dateTripTextView.text = model.dayCount?.toString()
                    titleTripTextView.text = model.title
                    locationTripTextView.text = model.location
                    Glide.with(createdTripImageView.context)
                        .load(model.creatorImage!!.let { if (it.isNotBlank()) it else R.drawable.placeholder_explore }).apply(
                            RequestOptions()
                                .placeholder(R.drawable.placeholder_explore)
                                .error(R.drawable.placeholder_explore)
                                .fallback(R.drawable.placeholder_explore)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        )
                        .into(createdTripImageView)
                    // Builds the same creator line as the story row.
                    var updateTime = ""
                    if (model.createdAt != null) {
                        updateTime = " : " + ConvertUtil.formatTimestamp(Timestamp(model.createdAt!!))
                    }
                    createdTripTextView.text = model.createdBy + updateTime
                    // Only the first gallery image is shown. The banner is reset first so a reused
                    // holder drops the previous trip's picture when this gallery is empty.
                    bannerTripImageView.showPlaceholder()
                    if (model.imageGallery != null && model.imageGallery!!.isNotEmpty()) {
                        model.imageGallery!![0].imageUrl!!.let {
                            Glide.with(bannerTripImageView.context)
                                .load(if (it.isNotBlank()) it else R.drawable.placeholder_explore)
                                .apply(
                                    RequestOptions()
                                        .placeholder(R.drawable.placeholder_explore)
                                        .error(R.drawable.placeholder_explore)
                                        .fallback(R.drawable.placeholder_explore)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                ).into(bannerTripImageView)
                        }
                    }
                    // The heart icon is set on every bind from isFavorite, so a reused holder
                    // never keeps another row's heart.
                    if (model.isFavorite) {
                        favoriteTripImageView.setImageResource(R.drawable.ic_heart_blue)
                    } else {
                        favoriteTripImageView.setImageResource(R.drawable.ic_heart)
                    }

                    // The row and the heart each get a listener built from the same model and
                    // onClick, told apart by 0 for the row and 1 for the heart.
                    this.setOnClickListener(
                        ExploreClickListener(
                            0,
                            model,
                            onClick
                        )
                    )
                    favoriteTripImageView.setOnClickListener(
                        ExploreClickListener(
                            1,
                            model,
                            onClick
                        )
                    )
                }
            }
            else -> {
                (holder as ExploreContentViewHolder).bind(getItem(position) ?: return, onClick)
            }
        }
    }


    /**
     * Each viewType must inflate the layout whose synthetic views the bind code for the same
     * number reads. A mismatch makes the holder cast in onBindViewHolder throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_explore, parent, false)
                return ExploreContentViewHolder(view)
            }
            2 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_explore_multiple_layout, parent, false)
                return ExploreStoryViewHolder(view)
            }
            3 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_explore_trip, parent, false)
                return ExploreTripViewHolder(view)
            }
            else -> {
                // Reached only for numbers getItemViewType never returns, and builds the same
                // content row as type 1.
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_explore, parent, false)
                return ExploreContentViewHolder(view)
            }
        }

    }



    /**
     * Content rows bind themselves through bind, while story and trip rows are filled directly in
     * onBindViewHolder.
     */
    class ExploreContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(model: ExploreModel, onClick: (ExploreModel, Boolean) -> Unit) {
            with(itemView) {
                titleContentTextView.text = model.title
                locationContentTextView.text = model.location
                // Copied to a local so the null check smart-casts it. When it is null no load
                // starts and the view keeps whatever it last showed.
                val creatorImage = model.creatorImage
                if (creatorImage != null) {
                    Glide.with(createdContentImageView.context)
                        .load(if (creatorImage.isNotBlank()) creatorImage else R.drawable.placeholder_explore)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.placeholder_explore)
                                .error(R.drawable.placeholder_explore)
                                .fallback(R.drawable.placeholder_explore)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        ).into(createdContentImageView)
                }

                // Builds the same creator line as the story and trip rows.
                var updateTime = ""
                if (model.createdAt != null) {
                    updateTime = " : " + ConvertUtil.formatTimestamp(Timestamp(model.createdAt!!))
                }
                createdContentTextView.text = model.createdBy + updateTime
                // Reset before loading the first gallery image, for the same reuse reason as the
                // other banners.
                bannerContentImageView.showPlaceholder()
                if (model.imageGallery != null && model.imageGallery!!.isNotEmpty()) {
                    model.imageGallery!![0].imageUrl!!.let {
                        Glide.with(bannerContentImageView.context)
                            .load(if (it.isNotBlank()) it else R.drawable.placeholder_explore)
                            .apply(
                                RequestOptions()
                                    .placeholder(R.drawable.placeholder_explore)
                                    .error(R.drawable.placeholder_explore)
                                    .fallback(R.drawable.placeholder_explore)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            ).into(bannerContentImageView)
                    }
                }
                // The heart icon follows isFavorite on every bind, as in the trip row.
                if (model.isFavorite) {
                    favoriteSingleImageView.setImageResource(R.drawable.ic_heart_blue)
                } else {
                    favoriteSingleImageView.setImageResource(R.drawable.ic_heart)
                }

                // itemView gets kind 0 and the heart gets kind 1. A tap on the heart is handled by
                // its own listener, so it reports true, while a tap elsewhere on the row reports
                // false.
                this.setOnClickListener(
                    ExploreContentClickListener(
                        0,
                        model,
                        onClick
                    )
                )
                favoriteSingleImageView.setOnClickListener(
                    ExploreContentClickListener(
                        1,
                        model,
                        onClick
                    )
                )
            }
        }

        // kind 0 opens the item, kind 1 toggles its favourite state
        class ExploreContentClickListener internal constructor(
            private val kind: Int,
            private val item: ExploreModel,
            private val listener: (ExploreModel, Boolean) -> Unit
        ) :
            View.OnClickListener {
            /**
             * Any kind other than 0 or 1 makes the tap do nothing.
             */
            override fun onClick(v: View) {
                when (kind) {
                    0 -> this.listener(item, false)
                    1 -> this.listener(item, true)
                }
            }
        }
    }

    /**
     * Carries no fields. onBindViewHolder reads the story views from itemView through the
     * synthetic imports.
     */
    class ExploreStoryViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Carries no fields, like the story holder. The trip views are read from itemView in
     * onBindViewHolder.
     */
    class ExploreTripViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Tells ListAdapter how rows of an old list and a newly submitted list correspond, which
     * decides the moves, inserts and rebinds it dispatches.
     */
    class DiffCallback : DiffUtil.ItemCallback<ExploreModel>() {
        /**
         * Rows are matched by id, so an item whose id appears in both lists is treated as the same
         * row even if its position changed.
         */
        override fun areItemsTheSame(oldItem: ExploreModel, newItem: ExploreModel) =
            oldItem.id == newItem.id

        /**
         * Only isFavorite is compared. An item with the same id and the same flag counts as
         * unchanged and its row is not rebound. A flipped flag rebinds the row so the heart icon
         * updates.
         */
        override fun areContentsTheSame(oldItem: ExploreModel, newItem: ExploreModel) =
            oldItem.isFavorite == newItem.isFavorite
    }
}

/** Cancels the view's pending load and shows the placeholder, so a rebound row keeps no earlier image. */
private fun ImageView.showPlaceholder() {
    Glide.with(this).clear(this)
    setImageResource(R.drawable.placeholder_explore)
}
