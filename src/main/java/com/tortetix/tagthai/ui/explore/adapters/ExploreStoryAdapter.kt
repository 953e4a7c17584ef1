/*
 * Binds each StoryModel to an item_explore_story row: title, place, a banner loaded through Glide,
 * and a heart whose icon follows isFav. The heart and the whole row each get a StoryClickListener
 * built with the story and the onClick callback, marked 0 for the heart and 1 for the row.
 */
package com.tortetix.tagthai.ui.explore.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.StoryModel
import unnamed.StoryClickListener

/** The places of a story: picture, title, where it is and the heart; heart taps report true, row taps false. */
class ExploreStoryAdapter(private val onClick: (StoryModel, Boolean) -> Unit) : RecyclerView.Adapter<ExploreStoryAdapter.ViewHolder>() {
    private var items: List<StoryModel> = listOf()

    fun setItems(list: List<StoryModel>) {
        // The list is kept by reference and no notify call is made here.
        items = list
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_explore_story, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val story = items[position]
        with(holder.itemView) {
            findViewById<TextView>(R.id.titleTextView).text = story.title
            findViewById<TextView>(R.id.locationTextView).text = story.place
            // A null or blank URL loads the placeholder drawable itself; otherwise the placeholder
            // shows while the URL loads.
            Glide.with(this).load(if (story.imageUrl.isNullOrBlank()) R.drawable.placeholder_explore else story.imageUrl)
                .placeholder(R.drawable.placeholder_explore).into(findViewById(R.id.bannerImageView))
            val heart = findViewById<ImageView>(R.id.favImageView)
            // Only isFav == true shows the blue heart; false and null show the plain one.
            heart.setImageResource(if (story.isFav == true) R.drawable.ic_heart_blue else R.drawable.ic_heart)
            // Listeners are set again on each bind, because recycled rows otherwise keep the
            // previous story's listener.
            heart.setOnClickListener(StoryClickListener(0, story, onClick))
            setOnClickListener(StoryClickListener(1, story, onClick))
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
