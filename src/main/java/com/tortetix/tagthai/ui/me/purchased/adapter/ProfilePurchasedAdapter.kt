/*
 * A ListAdapter over SectionOrRow entries, each a section heading or a row with a PurchaseItem.
 * isRow chooses the view type and therefore the layout. Sections bind only the title, while rows
 * also bind description, date and price and get the click. DiffCallback lets a submitted list
 * update entry by entry instead of redrawing everything.
 */
package com.tortetix.tagthai.ui.me.purchased.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.api.SectionOrRow
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.PurchaseItem

/**
 * The purchased list: section headings (the item's title) and purchased items. A tap on an item
 * goes to onClick.
 */
class ProfilePurchasedAdapter(private val onClick: (PurchaseItem) -> Unit) :
    ListAdapter<SectionOrRow<PurchaseItem>, ProfilePurchasedAdapter.ViewHolder>(DiffCallback()) {

    /** What the trip plan does with a purchased item it checks. */
    interface TripPlanAddActivityAction

    /**
     * The same value chooses the layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = if (getItem(position).isRow) ROW else SECTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            if (viewType == ROW) R.layout.item_profile_purchased else R.layout.item_profile_purchased_section, parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entry = getItem(position)
        // Rows read row and headings read section; when that side is null, the holder is left as
        // it is.
        val item = (if (entry.isRow) entry.row else entry.section) ?: return
        holder.itemView.findViewById<TextView>(R.id.titleTextView).text = item.title
        if (entry.isRow) {
            holder.itemView.findViewById<TextView>(R.id.descriptionTextView).text = item.description
            holder.itemView.findViewById<TextView>(R.id.dateTextView).text = item.date
            holder.itemView.findViewById<TextView>(R.id.priceTextView).text = item.price
            // Section holders have their own view type, so they never carry a row's click
            // listener.
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class DiffCallback : DiffUtil.ItemCallback<SectionOrRow<PurchaseItem>>() {
        /**
         * Example: a section and a row with id 5 are different items, while two rows with id 5 are
         * the same item.
         */
        override fun areItemsTheSame(oldItem: SectionOrRow<PurchaseItem>, newItem: SectionOrRow<PurchaseItem>) =
            oldItem.isRow == newItem.isRow && (oldItem.row ?: oldItem.section)?.id == (newItem.row ?: newItem.section)?.id

        /**
         * Only the title is compared, so a change to description, date or price alone does not
         * rebind the row.
         */
        override fun areContentsTheSame(oldItem: SectionOrRow<PurchaseItem>, newItem: SectionOrRow<PurchaseItem>) =
            (oldItem.row ?: oldItem.section)?.title == (newItem.row ?: newItem.section)?.title
    }

    private companion object {
        /**
         * The view type values that getItemViewType returns and onCreateViewHolder checks.
         */
        const val SECTION = 0
        const val ROW = 1
    }
}
