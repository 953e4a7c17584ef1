/*
 * Shows the user's saved promotions in a vertical list and lets them save, unsave or open each
 * one. onViewCreated reads the language and the "TYPE" argument, sets up the error dialog,
 * attaches two observers, builds the adapter and calls loadPromotions last. The observers read the
 * private view model and dialog through the companion functions and call applyTypeToList. The
 * adapter's click callback sends favorite toggles to the view model and opens promotion items
 * through navigation.
 */
package com.tortetix.tagthai.ui.market.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.FavoritePromotion
import com.tortetix.tagthai.model.businessmodel.PromotionModel
import app.market.adapter.MarketPromotionAdapter
import app.market.observers.MyListFavoriteOutcomeObserver
import app.market.observers.MyListFavoritePromotionFragmentDirections
import app.market.observers.MyListFavoritePromotionObserver
import com.tortetix.tagthai.ui.market.main.viewmodels.PromotionViewModel
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.LocaleHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyListFavoritePromotionFragment : Fragment() {

    // via Koin
    private val promotionViewModel by viewModel<PromotionViewModel>()
    var confirmDialog: ConfirmDialog? = null

    lateinit var marketPromotionAdapter: MarketPromotionAdapter

    /**
     * Starts as "EN" but is replaced by the locale code in onViewCreated before it is passed to
     * loadPromotions.
     */
    @JvmField var lang: String = "EN"
    /**
     * Replaced by the "TYPE" argument, and setTypeIntoList stamps it on every listed promotion.
     */
    private var type: String = "Promotion"

    var promotionList: MutableList<PromotionModel>? = null
    /**
     * Passed to loadPromotions, and also decides whether setTypeIntoList rewrites promotionList.
     */
    @JvmField var isMyFavorite: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_list_favorite_promotion, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws a NullPointerException if the fragment has no context or the helper
        // returns null.
        lang = LocaleHelper.getLanguageCode(context!!)!!

        // A missing "TYPE" argument makes this throw.
        type = arguments?.getString("TYPE")!!

        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)

        (activity as AppCompatActivity).supportActionBar!!.title = "Saved"

        promotionViewModel.getPromotionList()
            .observe(viewLifecycleOwner, MyListFavoritePromotionObserver<Any>(this))

        promotionViewModel.getFavoriteOutcome()
            .observe(viewLifecycleOwner, MyListFavoriteOutcomeObserver<Any>(this))

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.listFavoritePromotionRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The callback's second argument tells a favorite-icon tap (true) from a tap on the item
        // (false).
        marketPromotionAdapter = MarketPromotionAdapter {
            promotion: PromotionModel, isFavoriteClick: Boolean ->

            if(isFavoriteClick) {
                // The spinner is shown here, and nothing in this class hides it again.
                val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
                progressBar.visibility = View.VISIBLE

                // already saved: remove it, otherwise save it
                if (promotion.isFavorite) {
                    // If the id is null, no remove call is made.
                    promotion.id?.let { promotionViewModel.removeFavoritePromotion(it) }
                } else {
                    promotionViewModel.addFavoritePromotion(FavoritePromotion(promotion.id))
                }
            }
            else {
                // Only items of type "Promotion" navigate, and taps on any other type do nothing.
                when (promotion.type) {
                    "Promotion" -> {
                        val action = MyListFavoritePromotionFragmentDirections.actionToPromotion(promotion)
                        this@MyListFavoritePromotionFragment.findNavController().navigate(action)
                    }
                }
            }
        }

        // Looks up the same view id as recyclerView, so this is the same RecyclerView.
        val recyclerView2 = requireView().findViewById<RecyclerView>(R.id.listFavoritePromotionRecyclerView)
        recyclerView2.adapter = marketPromotionAdapter
        recyclerView2.isNestedScrollingEnabled = false

        promotionViewModel.loadPromotions(lang, isMyFavorite)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stamps each promotion with type and sets isFavorite to true, so the check after it always
     * passes and tempList ends with every entry. For example, 3 entries give a tempList of 3. If
     * isMyFavorite is true, the list is cleared and refilled with those same entries in the same
     * order. A null list leaves both steps doing nothing.
     */
    private fun setTypeIntoList() {
        var tempList: MutableList<PromotionModel> = mutableListOf<PromotionModel>()

        promotionList?.forEach { promotion ->
            promotion.type = type
            promotion.isFavorite = true
            if (promotion.isFavorite) tempList.add(promotion)
        }

        if (isMyFavorite) {
            promotionList?.clear()
            promotionList?.addAll(tempList)
        }
    }

    /** The saved-list observer's name for setTypeIntoList. */
    fun applyTypeToList() = setTypeIntoList()

    companion object {
        // Lets the list observer reach the private view model.
        @JvmStatic
        fun getPromotionViewModel(fragment: MyListFavoritePromotionFragment) = fragment.promotionViewModel

        /** The error dialog of the fragment (the observer calls it by this name). */
        @JvmStatic
        fun getViewModelFactory(fragment: MyListFavoritePromotionFragment) = fragment.confirmDialog
    }
}
