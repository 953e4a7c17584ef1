/*
 * Lists the given strings, one text row each, in array order.
 */
package app.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R

/** The hotel detail's rows, one per item. */
class HotelDetailTypeOneAdapter(private val items: Array<String>, private val context: Context) :
    RecyclerView.Adapter<HotelDetailTypeOneAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The text view is looked up once per holder, so binding only sets its text.
         */
        val hotelNameTx: TextView = view.findViewById(R.id.hotelNameTx)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hotel_detail, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.hotelNameTx.text = items[position]
    }
}
