/*
 * Binds promotions to rows and routes taps to a single callback. setData stores the language used
 * for dates, replaces the items with a copy and redraws the list. Each bind fills the texts, image
 * and saved icon and attaches fresh listeners for the row and the mark.
 */
package app.market.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.PromotionModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows of promotions: image, title, merchant, end date and the saved mark. A tap on the row reports
 * (promotion, false), a tap on the mark (promotion, true).
 */
class MarketPromotionAdapter(private val callback: (PromotionModel, Boolean) -> Unit) :
    RecyclerView.Adapter<MarketPromotionAdapter.ViewHolder>() {

    private var promotions: List<PromotionModel> = emptyList()
    /**
     * Language code for the date format until setData supplies another.
     */
    private var lang = "EN"

    fun setData(list: MutableList<PromotionModel>, lang: String) {
        this.lang = lang
        setItems(list)
        // setItems alone does not redraw, so this call is what shows the new data.
        notifyDataSetChanged()
    }

    fun setItems(list: List<PromotionModel>?) {
        // toList copies the list, so later changes to the caller's list do not reach the adapter;
        // null gives an empty list.
        promotions = list?.toList() ?: emptyList()
    }

    override fun getItemCount() = promotions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_market_promotion, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promotion = promotions[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.promotionTitleTextView).text = promotion.title
        view.findViewById<TextView>(R.id.merchantNameTextView).text = promotion.merchantName
        // endTime is read as epoch milliseconds. The locale is the lowercased language (for
        // example, EN becomes en), which sets the month's abbreviation. A null endTime shows No
        // expire.
        view.findViewById<TextView>(R.id.dateTextView).text = promotion.endTime?.let {
            "Until " + SimpleDateFormat("dd MMM yy", Locale(lang.toLowerCase(Locale.ROOT))).format(Date(it))
        } ?: "No expire"
        val image = view.findViewById<ImageView>(R.id.promotionImageView)
        // An empty gallery gives a null model, which Glide answers with the fallback drawable.
        Glide.with(image).load(promotion.imageGallery.firstOrNull()?.imageUrl)
            .placeholder(R.drawable.placeholder_explore).error(R.drawable.placeholder_explore)
            .fallback(R.drawable.placeholder_explore).into(image)
        val favorite = view.findViewById<ImageView>(R.id.favoriteImageView)
        favorite.setImageResource(if (promotion.isFavorite) R.drawable.ic_saved else R.drawable.ic_unsave)
        view.setOnClickListener(PromotionClickListener(holder, promotion, callback))
        favorite.setOnClickListener(PromotionSelectListener(holder, promotion, callback))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
