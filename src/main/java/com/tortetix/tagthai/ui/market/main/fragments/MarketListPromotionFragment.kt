/*
 * Shows a promotion or voucher list in a RecyclerView, marks each entry's favorite state, and lets
 * the user toggle favorites or open a promotion's details. On view creation it reads the language
 * and the "TYPE" argument, observes the view model's promotion, favorite and favorite add/remove
 * streams, builds the adapter, then requests promotions. Promotions and favorites arrive
 * separately and are kept in fields. Either arrival re-runs updateFavoriteFlags and pushes the
 * merged list to the adapter, so the result does not depend on which arrives first.
 */
package com.tortetix.tagthai.ui.market.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.FavoritePromotion
import com.tortetix.tagthai.model.businessmodel.PromotionModel
import app.market.adapter.MarketPromotionAdapter
import app.market.observers.MarketListPromotionFragmentDirections
import com.tortetix.tagthai.ui.market.main.viewmodels.PromotionViewModel
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.LocaleHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarketListPromotionFragment : Fragment() {
    private lateinit var marketPromotionAdapter: MarketPromotionAdapter
    private val promotionViewModel: PromotionViewModel by viewModel()
    /**
     * Mutable because favorite mode clears and refills it in place; stays null until the first
     * promotions emission.
     */
    private var promotionList: MutableList<PromotionModel>? = null
    private var favoriteList: List<FavoritePromotion>? = null
    private var lang: String = "EN"
    private var type: String = "Promotion"
    /**
     * Passed to every loadPromotions call and decides whether updateFavoriteFlags drops
     * non-favorite entries.
     */
    private var isMyFavorite = false
    private var confirmDialog: ConfirmDialog? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_market_promotion, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onCreateOptionsMenu is not called and the favorites menu item never
        // appears.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_market_list_promotion, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the favorites list for the current type; other items fall through to the default
        // handling.
        if (item.itemId == R.id.action_fav_list) {
            val action =
                MarketListPromotionFragmentDirections.actionPromotionListToPromotionFavList(type)
            findNavController().navigate(action)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lang = LocaleHelper.getLanguageCode(context!!)!!
        // Throws if the "TYPE" argument is missing, since the value is force-unwrapped.
        type = arguments?.getString("TYPE")!!
        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)
        // "Voucher" gets the voucher title; any other type, including "Promotion", gets the deals
        // title.
        if (type == "Voucher") {
            (activity as AppCompatActivity).supportActionBar!!.title = "Voucher package"
        } else {
            (activity as AppCompatActivity).supportActionBar!!.title = "Deals & Promotion"
        }
        promotionViewModel.getPromotions().observe(viewLifecycleOwner, Observer { promotions ->
            promotionList = promotions
            // Flags are recomputed before setData so the adapter receives current isFavorite
            // values.
            updateFavoriteFlags()
            promotionList?.let { marketPromotionAdapter.setData(it, lang) }
        })
        promotionViewModel.getFavoriteAdded().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            // Hides the progress bar shown by the favorite tap, then reloads so the new favorite
            // state is reflected.
            promotionViewModel.loadPromotions(lang, isMyFavorite)
        })
        promotionViewModel.getFavoriteRemoved().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            promotionViewModel.loadPromotions(lang, isMyFavorite)
        })
        promotionViewModel.getFavorites().observe(viewLifecycleOwner, Observer { favorites ->
            favoriteList = favorites
            updateFavoriteFlags()
            // If favorites arrive first, promotionList is still null and nothing is pushed until
            // promotions load.
            promotionList?.let { marketPromotionAdapter.setData(it, lang) }
        })
        val recyclerViews = requireView().findViewById<RecyclerView>(R.id.listPromotionRecyclerView)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerViews.layoutManager = layoutManager
        // The callback receives the tapped promotion and whether the favorite control, rather than
        // the row, was tapped.
        marketPromotionAdapter = MarketPromotionAdapter { promotionModel: PromotionModel, isFavoriteClick: Boolean ->
            if (isFavoriteClick) {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.VISIBLE
                // Toggles the favorite. Removal goes by id and is skipped when the id is null;
                // adding wraps the id in a FavoritePromotion.
                if (promotionModel.isFavorite) {
                    promotionModel.id?.let { promotionViewModel.removeFavorite(it) }
                } else
                    promotionViewModel.addFavorite(FavoritePromotion(promotionModel.id))
            } else {
                // updateFavoriteFlags stamps every item with the fragment's type, so in voucher
                // mode tapping a row opens nothing.
                if (promotionModel.type == "Promotion") {
                    val action =
                        MarketListPromotionFragmentDirections.actionPromotionListToPromotionDetail(
                            promotionModel
                        )
                    findNavController().navigate(action)
                }
            }
        }
        recyclerViews.adapter = marketPromotionAdapter
        recyclerViews.isNestedScrollingEnabled = false
        // Starts the first load; the results arrive through the observers registered above.
        promotionViewModel.loadPromotions(lang, isMyFavorite)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Tags each promotion with the current type and its favorite state;
    // in favorite mode only the favorite promotions are kept.
    private fun updateFavoriteFlags() {
        val favPromotion = mutableListOf<PromotionModel>()
        promotionList?.forEach {
            it.type = type
            val id = it.id
            val isFavorite =
                if (id != null) favoriteList?.any { favorite -> favorite.promotionId == id } ?: false else false
            it.isFavorite = isFavorite
            if (it.isFavorite) {
                favPromotion.add(it)
            }
        }
        // In favorite mode the list is rebuilt in place. For example, promotions 1, 3 and 7 with
        // favorites 3 and 7 leave only 3 and 7.
        if (isMyFavorite) {
            promotionList?.clear()
            promotionList?.addAll(favPromotion)
        }
    }
}
