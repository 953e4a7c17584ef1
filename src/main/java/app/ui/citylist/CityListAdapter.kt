/*
 * Rows show items as they are at bind time. Assigning a new list does not notify the RecyclerView,
 * so the caller must call a notify method after setting it.
 */
package app.ui.citylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.CityModel

/** Cities as "city, country" rows (with the airport name when withAirport); a tap goes to onClick. */
class CityListAdapter(private val withAirport: Boolean, private val onClick: (CityModel) -> Unit) :
    RecyclerView.Adapter<CityListAdapter.ViewHolder>() {
    @JvmField
    var items: List<CityModel> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_city_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val city = items[position]
        // Null parts print literally: a null cityName with countryName "Japan" gives "null,
        // Japan".
        holder.itemView.findViewById<TextView>(R.id.CityTextView).text = "${city.cityName}, ${city.countryName}"
        holder.itemView.findViewById<TextView>(R.id.airportTextView).apply {
            text = city.airportName
            // The airport text is set on every row but hidden with GONE, taking no space, when
            // withAirport is false.
            visibility = if (withAirport) View.VISIBLE else View.GONE
        }
        holder.itemView.setOnClickListener { onClick(city) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
