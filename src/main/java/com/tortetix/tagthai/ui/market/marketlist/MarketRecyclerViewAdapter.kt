/*
 * Shows each DataDealList as an item_deal row with its title and an image loaded through Glide,
 * using the same placeholder drawable while loading, on error and for a null URL. setDeals
 * replaces the whole list and redraws every row. Each bind attaches a DealClickListener built from
 * the row view, the deal and onClick.
 */
package com.tortetix.tagthai.ui.market.marketlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.market.list.DealClickListener
import com.bumptech.glide.Glide
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.DataDealList

/** Rows of deals; a tap reports the deal and its image view (for the shared-element transition). */
class MarketRecyclerViewAdapter(private val onClick: (DataDealList, View) -> Unit) :
    RecyclerView.Adapter<MarketRecyclerViewAdapter.ViewHolder>() {

    private var deals: List<DataDealList> = emptyList()

    fun setDeals(list: List<DataDealList>?) {
        // Null becomes an empty list, so getItemCount and the binds always have a list.
        deals = list ?: emptyList()
        // A full redraw, since no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = deals.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_deal, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val deal = deals[position]
        holder.itemView.findViewById<TextView>(R.id.titleTextView).text = deal.title
        val image = holder.itemView.findViewById<ImageView>(R.id.dealImageView)
        // fallback covers a null URL and error covers a failed load, so the row never stays blank.
        Glide.with(image).load(deal.imageUrl).placeholder(R.drawable.placeholder_deal_detail)
            .error(R.drawable.placeholder_deal_detail).fallback(R.drawable.placeholder_deal_detail).into(image)
        // A new listener is made on each bind, because rows are recycled across deals.
        holder.itemView.setOnClickListener(DealClickListener(holder.itemView, deal, onClick))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
