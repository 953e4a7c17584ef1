/*
 * Lists cities through ListAdapter, which compares each submitted list with the old one off the
 * main thread using DiffCallback. Rows match by id and are redrawn when equals differs. The tick
 * is decided against selectedCity, which is fixed at construction, so showing a different
 * selection needs a new adapter.
 */
package app.ui.citylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.CityModel

/** The city picker's rows: the city's name, ticked for the caller's current city; a tap picks it. */
class CityAdapter(private val selectedCity: CityModel?, private val onClick: (CityModel) -> Unit) :
    ListAdapter<CityModel, CityAdapter.ViewHolder>(DiffCallback()) {

    interface Listener {
        fun selectCity(city: CityModel)
    }

    /**
     * Exposed as a plain field for Java callers; it forwards selectCity to the constructor's
     * onClick.
     */
    @JvmField
    val listener = object : Listener {
        override fun selectCity(city: CityModel) = onClick(city)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val city = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.CityTextView).text = city.name
        // A null selectedCity compares against null, so a row is then ticked only if its own id is
        // null. INVISIBLE keeps the tick's space, so names stay aligned.
        holder.itemView.findViewById<ImageView>(R.id.checkImageView).visibility =
            if (city.id == selectedCity?.id) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener(CityClickListener(city, this, holder))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class DiffCallback : DiffUtil.ItemCallback<CityModel>() {
        override fun areItemsTheSame(oldItem: CityModel, newItem: CityModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CityModel, newItem: CityModel) = oldItem == newItem
    }
}
