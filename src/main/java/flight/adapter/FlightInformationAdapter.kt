/*
 * Binds CityModel entries from the list that showReturn picks into item_flight_information rows,
 * showing the city, country, airport name and code.
 */
package flight.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.CityModel

/** The flight information's airports of the leg shown: the departure ones, or the return ones. */
class FlightInformationAdapter : RecyclerView.Adapter<FlightInformationAdapter.ViewHolder>() {
    @JvmField var departureItems: List<Any?> = emptyList()
    @JvmField var returnItems: List<Any?> = emptyList()
    /**
     * Changing this flag or either list does not refresh the view. The caller must notify the
     * adapter, or the item count and rows can disagree.
     */
    var showReturn = false

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val airportTextView: TextView = view.findViewById(R.id.airportTextView)
        val airportNameTextView: TextView = view.findViewById(R.id.airportNameTextView)
    }

    private fun items() = if (showReturn) returnItems else departureItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_flight_information, parent, false))

    override fun getItemCount() = items().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Entries are cast when bound, so a null or non-CityModel element throws. A row reads like
        // "Bangkok, Thailand" over "Suvarnabhumi (BKK)".
        val city = items()[position] as CityModel
        holder.airportTextView.text = "${city.cityName}, ${city.countryName}"
        holder.airportNameTextView.text = "${city.airportName} (${city.airportCode})"
    }
}
