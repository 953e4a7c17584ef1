/*
 * A RecyclerView ListAdapter of consent items. Each row is bound by a PrivacyDialog holder, which
 * also receives the onChanged callback. Submitted lists are diffed through SameKey, so only rows
 * whose match or content test fails are rebound.
 */
package com.tortetix.tagthai.ui.cookie.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.core.main.ui.privacy.dialog.consent.PrivacyDialog
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel

/** The cookie consents; onChanged runs after the user ticks or clears one. */
class PrivacyAdapter(private val onChanged: () -> Unit) : ListAdapter<ResponsePrivacyModel, PrivacyDialog>(SameKey) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PrivacyDialog(LayoutInflater.from(parent.context).inflate(R.layout.item_privacy, parent, false))

    override fun onBindViewHolder(holder: PrivacyDialog, position: Int) = holder.bind(getItem(position), onChanged)

    /**
     * Rows match by key; a matched row counts as unchanged while its selected flag is equal, so a
     * change in any other field alone does not rebind it.
     */
    private object SameKey : DiffUtil.ItemCallback<ResponsePrivacyModel>() {
        override fun areItemsTheSame(oldItem: ResponsePrivacyModel, newItem: ResponsePrivacyModel) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: ResponsePrivacyModel, newItem: ResponsePrivacyModel) = oldItem.selected == newItem.selected
    }
}
