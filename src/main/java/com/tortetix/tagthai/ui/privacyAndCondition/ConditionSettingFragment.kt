/*
 * Shows a checklist of condition items in a RecyclerView and keeps a select-all icon in step with
 * how many items are checked. On view creation it registers observers on the view model's get and
 * add states, builds a dialog, reads the language code, wires the save and select-all buttons to
 * one click listener class and requests the "privacy" conditions. The observers and listener
 * receive the fragment itself, whose public fields and accessors expose its list, adapter, dialog
 * and selection flag. Views are found through a cache that is emptied when the view is destroyed.
 */
package com.tortetix.tagthai.ui.privacyAndCondition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.LocaleHelper
import app.helper.ProfilePreferences
import app.privacy.condition.ConditionAddObserver
import app.privacy.condition.ConditionSettingObserver
import unnamed.ConditionClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConditionSettingFragment : Fragment() {


    private val conditionViewModel: ConditionViewModel by viewModel()
    private val userUtil: ProfilePreferences by inject()
    @JvmField val profilePreferences: Lazy<ProfilePreferences> = inject()

    private lateinit var conditionAdapter: ConditionAdapter
    @JvmField var isSelected = false
    /**
     * Set to an empty list in onViewCreated; checkAllItem dereferences it with !!, so it must not
     * be null when that runs.
     */
    @JvmField var conditionList: List<ResponsePrivacyModel>? = null
    private var confirmDialog: ConfirmDialog? = null


    /**
     * Replaced in onViewCreated by the locale's language code before the first request.
     */
    private var lang: String = "EN"

    companion object {
        fun newInstance() = ConditionSettingFragment()

        /**
         * These give callers holding only a fragment reference the private adapter, dialog and
         * select-all refresh; getConditionAdapter throws before onViewCreated has set the lateinit
         * adapter.
         */
        @JvmStatic fun getConditionAdapter(fragment: ConditionSettingFragment) = fragment.conditionAdapter
        @JvmStatic fun getConfirmDialog(fragment: ConditionSettingFragment) = fragment.confirmDialog
        @JvmStatic fun updateSelectAllIcon(fragment: ConditionSettingFragment) = fragment.checkAllItem()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_condition_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        conditionViewModel.stateGetCondition.observe(this, ConditionSettingObserver(this))
        conditionViewModel.stateAddCondition.observe(this, ConditionAddObserver(this))

        // activity!! and context!! below throw if the fragment is not attached.
        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)

        lang = LocaleHelper.getLanguageCode(context!!)!!
        // With an empty list, checkAllItem counts 0 selected against size 0, so the select-all
        // icon shows as selected.
        conditionList = listOf()


        // 0 = save button, 1 = select-all button
        (findCachedViewById(R.id.saveButton) as Button).setOnClickListener(ConditionClickListener(0, this))
        (findCachedViewById(R.id.conditionSelectAllImageButton) as ImageButton).setOnClickListener(ConditionClickListener(1, this))

        (findCachedViewById(R.id.progressBar) as ProgressBar).visibility = View.VISIBLE
        conditionViewModel.getCondition(lang , "privacy")

        (findCachedViewById(R.id.listConditionRecyclerView) as RecyclerView).run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The callback reruns checkAllItem so the select-all icon follows changes reported by
            // the adapter.
            conditionAdapter = ConditionAdapter({
                checkAllItem()
            })
            adapter = conditionAdapter
            isNestedScrollingEnabled = false
        }


    }

    // Shows the select-all icon as selected only when every item is checked
    private fun checkAllItem() {

        // Example: 3 items with 2 selected gives 2 != 3, so isSelected becomes false and the
        // unselect icon is shown; an item whose isSelected is null throws here.
        var countSelected = 0
        for (i in 0 until conditionList!!.size) {
            if (conditionList!![i].isSelected!!) countSelected++
        }

        if (countSelected == conditionList!!.size) {
            isSelected = true
            (findCachedViewById(R.id.conditionSelectAllImageButton) as ImageButton).setImageResource(R.drawable.ic_privacy_selected)
        } else {
            isSelected = false
            (findCachedViewById(R.id.conditionSelectAllImageButton) as ImageButton).setImageResource(R.drawable.ic_privacy_unselect)
        }
    }

    fun getConditionAdapter(): ConditionAdapter = conditionAdapter
    fun getConfirmDialog(): ConfirmDialog? = confirmDialog
    fun getConditionViewModel2() = conditionViewModel


    // region Binding View cache optimization
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Returns null when the view hierarchy does not exist yet or the id is absent; misses are not
     * stored, so a later call retries the lookup.
     */
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var v = viewCache!![id]
        if (v == null) {
            v = view?.findViewById(id)
            if (v == null) return null
            viewCache!![id] = v
        }
        return v
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Clearing here keeps a recreated view from getting views of the destroyed hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    // endregion
}
