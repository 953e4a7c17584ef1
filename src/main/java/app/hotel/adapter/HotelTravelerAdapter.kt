/*
 * Lists guest types beside their ages, pairing the two arrays by index.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R

/** The hotel guests: a row per guest type with its age range. */
class HotelTravelerAdapter(private val types: Array<String>, private val ages: Array<String>) :
    RecyclerView.Adapter<HotelTravelerAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val typeTx: TextView = view.findViewById(R.id.typeTx)
        val ageTx: TextView = view.findViewById(R.id.ageTx)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hotel_traveler, parent, false))

    /**
     * The row count follows types alone; ages is only read where it has a matching index.
     */
    override fun getItemCount() = types.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.typeTx.text = types[position]
        // getOrNull leaves the age blank when ages is shorter. For example, three types and two
        // ages leave the third row's age empty instead of throwing.
        holder.ageTx.text = ages.getOrNull(position)
    }
}
