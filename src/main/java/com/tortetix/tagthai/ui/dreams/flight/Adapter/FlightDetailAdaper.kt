/*
 * A RecyclerView adapter over a fixed ArrayList of FlightDetail rows, inflating item_flight_detail
 * with the given context. Each row shows three of the item's fields as text, and it shows the
 * airport name only for items flagged isSelectedPosition.
 */
package com.tortetix.tagthai.ui.dreams.flight.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.FlightDetail

/** The flight detail's route: a row per airport with time, code, date and, once looked up, the airport. */
class FlightDetailAdaper(private val items: ArrayList<FlightDetail>, private val context: Context) :
    RecyclerView.Adapter<FlightDetailAdaper.ViewHolder>() {
    /**
     * Finds the four text views once per holder, so binding does not search the layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val timeTextView: TextView = view.findViewById(R.id.timeTextView)
        val airportTextView: TextView = view.findViewById(R.id.airportTextView)
        val dateTextView: TextView = view.findViewById(R.id.dateTextView)
        val airportNameTextView: TextView = view.findViewById(R.id.airportNameTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_flight_detail, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.timeTextView.text = item.h
        holder.airportTextView.text = item.f
        holder.dateTextView.text = item.i
        // Set to an empty string rather than skipped, because a recycled holder would otherwise
        // keep the previous row's airport name.
        holder.airportNameTextView.text = if (item.isSelectedPosition) item.airportShowDetail else ""
    }
}
