/*
 * Shows four hard-coded privacy options with a "select all" toggle and a save button. privacyList,
 * isSelected and privacyAdapter are public, and each button gets a PrivacySettingClickListener
 * built with this fragment and a distinct int code, 0 for select-all and 1 for save. When the
 * adapter calls back, the fragment recounts the checked items, sets isSelected and swaps the
 * select-all icon. updateSelectAllImage redraws that icon from isSelected alone.
 */
package com.tortetix.tagthai.ui.cookie.fragment

import unnamed.PrivacySettingClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel
import com.tortetix.tagthai.ui.cookie.adapter.PrivacyAdapter
import com.tortetix.tagthai.ui.cookie.viewmodel.CookieViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacySettingFragment : Fragment() {
    /**
     * The view model is resolved through Koin only when .value is first read.
     */
    @JvmField val cookieViewModelLazy: Lazy<CookieViewModel> = viewModel()
    lateinit var privacyAdapter: PrivacyAdapter

    /**
     * Null until onViewCreated, and the adapter callback dereferences it with !!, so that callback
     * must not fire before the list exists.
     */
    @JvmField var privacyList: ArrayList<ResponsePrivacyModel>? = null
    /**
     * True only when every item in privacyList is checked; updateSelectAllImage picks the icon
     * from it.
     */
    @JvmField var isSelected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_privacy_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh list is made each time the view is created, so the four entries are not added
        // twice when the view is rebuilt.
        privacyList = ArrayList()

        // With isSelected still false on first creation, this shows the unselected icon.
        updateSelectAllImage()

        requireView().findViewById<ImageButton>(R.id.privacySelectAllImageButton)
            .setOnClickListener(PrivacySettingClickListener(0, this))

        requireView().findViewById<Button>(R.id.saveButton)
            .setOnClickListener(PrivacySettingClickListener(1, this))

        requireView().findViewById<RecyclerView>(R.id.listPrivacyRecyclerView)
            .apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                // Keeps the "select all" button in sync with the checked items
                privacyAdapter = PrivacyAdapter() {
                    // For example, with 3 of the 4 items checked, 3 ≠ 4, so isSelected becomes
                    // false and the unselect icon shows. With all 4 checked, it becomes true. An
                    // empty list gives 0 == 0, which counts as all selected. An item whose
                    // isChecked is null throws at the !!.
                    var counterSelectAll: Int = 0

                    for (item in privacyList!!) {
                        if (item.isChecked!!) {
                            counterSelectAll++
                        }
                    }

                    if (counterSelectAll == privacyList!!.size) {
                        isSelected = true
                        requireView().findViewById<ImageButton>(R.id.privacySelectAllImageButton)
                            .setImageResource(R.drawable.ic_privacy_selected)
                    } else {
                        isSelected = false
                        requireView().findViewById<ImageButton>(R.id.privacySelectAllImageButton)
                            .setImageResource(R.drawable.ic_privacy_unselect)
                    }
                }
                adapter = privacyAdapter

                isNestedScrollingEnabled = false
            }

        // The four entries differ only in their key string ("cookieCondition1" to
        // "cookieCondition4"). Each one is built with false as its last argument.
        privacyList?.add(
            ResponsePrivacyModel(
                null, "cookieCondition1", "Information storage and access", "The storage of information, or access to information that is already stored, on your device such as advertising identifiers, device identifiers, cookies, and similar technologies.", null, false
            )
        )

        privacyList?.add(
            ResponsePrivacyModel(
                null, "cookieCondition2", "Information storage and access", "The storage of information, or access to information that is already stored, on your device such as advertising identifiers, device identifiers, cookies, and similar technologies.", null, false
            )
        )

        privacyList?.add(
            ResponsePrivacyModel(
                null, "cookieCondition3", "Information storage and access", "The storage of information, or access to information that is already stored, on your device such as advertising identifiers, device identifiers, cookies, and similar technologies.", null, false
            )
        )

        privacyList?.add(
            ResponsePrivacyModel(
                null, "cookieCondition4", "Information storage and access", "The storage of information, or access to information that is already stored, on your device such as advertising identifiers, device identifiers, cookies, and similar technologies.", null, false
            )
        )

        // notifyDataSetChanged forces every row to redraw after the list is handed to the adapter.
        privacyAdapter.submitList(privacyList)
        privacyAdapter.notifyDataSetChanged()
    }

    /**
     * requireView throws if no view exists, so call this only between onViewCreated and
     * onDestroyView.
     */
    fun updateSelectAllImage() {
         if (isSelected) {
            requireView().findViewById<ImageButton>(R.id.privacySelectAllImageButton)
                .setImageResource(R.drawable.ic_privacy_selected)
        } else {
            requireView().findViewById<ImageButton>(R.id.privacySelectAllImageButton)
                .setImageResource(R.drawable.ic_privacy_unselect)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
