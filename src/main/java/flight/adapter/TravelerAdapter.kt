/*
 * Shows each TravelerModel's type and count in an item_traveler row. The plus and minus buttons
 * get CountClickListener instances, told apart by 0 and 1, that carry the row's position, holder
 * and this adapter. updateCounter enables each button from count, min and max.
 */
package flight.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.TravelerModel
import unnamed.CountClickListener

/** The traveller groups with + and - buttons (CountClickListener), each kept within its min..max. */
class TravelerAdapter(@JvmField val items: ArrayList<TravelerModel>) : RecyclerView.Adapter<TravelerAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val typeTextView: TextView = view.findViewById(R.id.typeTextView)
        @JvmField val countTextView: TextView = view.findViewById(R.id.txtCount)
        @JvmField val plusButton: ImageButton = view.findViewById(R.id.plusImageButton)
        @JvmField val minusButton: ImageButton = view.findViewById(R.id.minusImageButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_traveler, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.typeTextView.text = items[position].type
        holder.countTextView.text = items[position].count.toString()
        // The listeners capture the position at bind time and are replaced on every bind. A row
        // that moves without being rebound would still act on its old index.
        holder.plusButton.setOnClickListener(CountClickListener(0, position, this, holder))
        holder.minusButton.setOnClickListener(CountClickListener(1, position, this, holder))
        updateCounter(holder, position)
    }

    /** + only below the group's max, - only above its min. */
    fun updateCounter(holder: ViewHolder, position: Int) {
        // For example, a group with min 1, max 9 and count 1 has plus on and minus off. At count
        // 9, plus turns off.
        holder.plusButton.isEnabled = items[position].count < items[position].max
        holder.minusButton.isEnabled = items[position].count > items[position].min
    }
}
