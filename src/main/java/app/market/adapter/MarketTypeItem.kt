/*
 * Holds the view holder that binds a market type's title, body and image resource, plus the diff
 * callback a list adapter uses to match rows across updates.
 */
package app.market.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.MarketTypeModel

/** The row of a market type (item_booking_voucher) and how two rows are compared. */
object MarketTypeItem {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(model: MarketTypeModel, onClick: (MarketTypeModel) -> Unit) {
            itemView.findViewById<TextView>(R.id.titleTextView).text = model.title
            itemView.findViewById<TextView>(R.id.descriptionTextView).text = model.body
            itemView.findViewById<ImageView>(R.id.typeImageView).setImageResource(model.image)
            itemView.setOnClickListener { onClick(model) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<MarketTypeModel>() {
        /**
         * Rows match by type, so a changed model of the same type is redrawn in place rather than
         * removed and re-added. Contents are compared with equals.
         */
        override fun areItemsTheSame(oldItem: MarketTypeModel, newItem: MarketTypeModel) = oldItem.type == newItem.type
        override fun areContentsTheSame(oldItem: MarketTypeModel, newItem: MarketTypeModel) = oldItem == newItem
    }
}
