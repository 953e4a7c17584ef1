/*
 * Shows a two-column grid of dreams that the user toggles on and off, then moves on to creating a
 * trip from the selected ones. onActivityCreated may first jump straight to trip detail based on
 * the host activity's intent. It then attaches an observer that receives this fragment, builds the
 * adapter and grid, and loads dreams only when dreamList is empty. onCreateView may instead
 * forward to flight search when its argument type is "Search". The create button stays enabled
 * only while at least one dream in dreamList is selected, and it is rechecked on every click and
 * on resume.
 */
package com.tortetix.tagthai.ui.dreams.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import app.base.BaseFragment
import com.tortetix.tagthai.model.businessmodel.DreamModel
import com.tortetix.tagthai.ui.dreams.main.activities.DreamEnum
import app.dream.click.SelectDreamAdapter
import app.dreams.select.SelectDreamDirections
import app.dreams.select.SelectDreamObserver
import com.tortetix.tagthai.ui.dreams.main.viewmodel.DreamViewModel
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.LocaleHelper
import kotlinx.android.synthetic.main.fragment_select_dream.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectDreamFragment : BaseFragment() {

    /**
     * Assigned in onActivityCreated, so reading it through the companion accessor before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectDreamAdapter: SelectDreamAdapter
    @JvmField var confirmDialog: ConfirmDialog? = null


    companion object {
        @JvmStatic
        fun getSelectDreamAdapter(fragment: SelectDreamFragment) = fragment.selectDreamAdapter
    }

    /**
     * Being empty is what triggers a load at the start, and it is also the list scanned for
     * selected items.
     */
    @JvmField var dreamList: MutableList<DreamModel> = ArrayList()

    private val dreamViewModel: DreamViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The enum travels as its ordinal under the enum's qualified class name, and -1 means absent.
        // An ordinal outside enumConstants throws.
        val selectedDream = activity?.intent?.getIntExtra(DreamEnum::class.qualifiedName, -1)
            ?.takeIf { it != -1 }?.run {
                DreamEnum::class.java.enumConstants[this]
            }

        if (selectedDream != null) {
            when (selectedDream) {
                DreamEnum.TRIP_PLAN ->{
                    val tripId = activity?.intent?.getStringExtra("TRIP_ID")
                    val day = activity?.intent?.getIntExtra("DAY", 1)
                    // A missing DAY extra falls back to day 1, while a missing TRIP_ID makes the
                    // !! throw.
                    findNavController().navigate(SelectDreamDirections.actionToTripDetail(day!!,tripId!!))
                }
                else -> {}
            }
        }

        dreamViewModel.dreamLiveData.observe(viewLifecycleOwner, SelectDreamObserver(this))

        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)
        // Each tap flips the item's flag, redraws the whole grid and rescans dreamList. For
        // example, deselecting the only selected dream disables the button.
        selectDreamAdapter = SelectDreamAdapter {
            it.selected = !it.selected;
            selectDreamAdapter.notifyDataSetChanged()
            createTripButton.isEnabled =
                getSelectedItemList(dreamList).isNotEmpty()
        }

        val myGrid = recyclerView
        myGrid.layoutManager = GridLayoutManager(myGrid.context, 2, RecyclerView.VERTICAL, false)
        myGrid.isNestedScrollingEnabled = false
        myGrid.adapter = selectDreamAdapter
        myGrid.onFlingListener = null

        val localLanguageCode = LocaleHelper.getLanguageCode(context!!)!!
        // A fragment instance that already holds dreams, for example one returning from the back
        // stack, skips the reload and keeps its existing selections.
        if (dreamList.size < 1) {
            dreamViewModel.loadDreams(localLanguageCode)
        }

        createTripButton.setOnClickListener {
            // Disabled before navigating so a second tap cannot navigate twice. onResume
            // re-enables it from the current selection.
            createTripButton.isEnabled = false;
            findNavController().navigate(
                SelectDreamDirections.actionToCreateNewTrip(
                    getSelectedItemList(dreamList),
                    null
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            val type = SelectDreamArgs.fromBundle(it).type
            when(type){
                // Opened from search: go straight on to the flight search
                "Search" ->{
                    findNavController().navigate(SelectDreamDirections.actionToSearchFlight(null))
                }
            }

        }
        val view = inflater.inflate(R.layout.fragment_select_dream, container, false)

        return view
    }

    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.chevron_left)

        // Returning from a later screen with two dreams still selected re-enables the button here.
        createTripButton.isEnabled =
            getSelectedItemList(dreamList).isNotEmpty()
    }

    /**
     * Only items whose flag equals true are counted. For example, with three dreams and only the
     * second selected, the result is a one-element array.
     */
    private fun getSelectedItemList(dreamList: List<DreamModel>): Array<DreamModel> {
        val resultList = ArrayList<DreamModel>()
        dreamList.forEach { dreamModel ->
            if (dreamModel.selected == true) resultList.add(dreamModel)
        }
        return resultList.toTypedArray()
    }

    override fun releaseViews() {}
}
