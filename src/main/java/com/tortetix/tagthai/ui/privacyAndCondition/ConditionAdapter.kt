/*
 * Holds the privacy conditions for a RecyclerView, inflates item_condition rows and hands each
 * row's model and the change callback to ConditionHolder to bind.
 */
package com.tortetix.tagthai.ui.privacyAndCondition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.main.ui.condition.adapter.ConditionHolder
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel

/** The explore conditions; onChanged runs after the user ticks or clears one. */
class ConditionAdapter(private val onChanged: () -> Unit) : RecyclerView.Adapter<ConditionHolder>() {
    private var items: List<ResponsePrivacyModel> = listOf()

    /**
     * A null list becomes empty, so getItemCount gives 0. The adapter is not notified here, so the
     * caller has to do that after replacing the list.
     */
    fun setItems(items: List<ResponsePrivacyModel>?) {
        this.items = items ?: listOf()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ConditionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_condition, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ConditionHolder, position: Int) = holder.bind(items[position], onChanged)
}
