/*
 * Shows a list of dreams, each row bound from its DreamModel as it scrolls into view. setItems
 * swaps the whole list and redraws every row. Each row's tap hands its model to the onClick given
 * at construction.
 */
package app.dream.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.DreamModel

/** Dreams as picture cards with their title; a chosen dream shows its check mark. A tap goes to onClick. */
class SelectDreamAdapter(private val onClick: (DreamModel) -> Unit) : RecyclerView.Adapter<SelectDreamAdapter.ViewHolder>() {
    private var items: List<DreamModel> = emptyList()

    fun setItems(items: List<DreamModel>) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list appear
        // only after the next redraw.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_select_dream, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.titleTextView).text = item.title
        holder.itemView.findViewById<ImageView>(R.id.selectedImageView).visibility =
            if (item.selected) View.VISIBLE else View.INVISIBLE
        val image = holder.itemView.findViewById<ImageView>(R.id.imageView)
        Glide.with(image).load(item.imageUrl).placeholder(R.drawable.placeholder_explore).into(image)
        // The listener is set on every bind, so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener(DreamModelClickListener(item, onClick))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
