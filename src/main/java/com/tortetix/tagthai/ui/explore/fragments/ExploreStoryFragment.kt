/*
 * Shows a vertical list of stories for one explore entry passed in the fragment arguments, and
 * lets the user favorite single places or the whole entry. Stories and favorites go through a
 * lazily resolved ExploreV2ViewModel: loadData requests the favorite list, and observers
 * registered on its LiveData receive the updates. Adapter clicks either open content detail or
 * toggle a story's favorite flag and call the view model. The companion functions let code holding
 * a fragment reach its private view model and loadData.
 */
package com.tortetix.tagthai.ui.explore.fragments

import unnamed.ExploreStoryObserver as ExploreFavoriteObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tortetix.tagthai.R
import app.base.BaseFragment
import app.analytics.BiViewModel
import com.tortetix.tagthai.bi.PageEnum
import com.tortetix.tagthai.bi.PolicyEnum
import com.tortetix.tagthai.model.businessmodel.ExploreModel
import com.tortetix.tagthai.model.businessmodel.StoryModel
import com.tortetix.tagthai.model.entities.FavoriteModel
import com.tortetix.tagthai.ui.explore.adapters.ExploreStoryAdapter
import app.explore.viewmodel.ExploreV2ViewModel
import app.explore.directions.ExploreStoryDirections
import app.explore.directions.ExploreStoryObserver
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.LocaleHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExploreStoryFragment : BaseFragment() {
    /**
     * Koin's viewModel delegate is lazy, so the view model is created only on the first read of
     * value, which happens through the getter below.
     */
    private val exploreV2ViewModelDelegate = viewModel<ExploreV2ViewModel>()
    private val exploreV2ViewModel: ExploreV2ViewModel
        get() = exploreV2ViewModelDelegate.value
    private val biViewModelDelegate = viewModel<BiViewModel>()

    private lateinit var rootView: View
    @JvmField var exploreModel: ExploreModel? = null
    @JvmField var favList = listOf<FavoriteModel>()
    var confirmDialog: ConfirmDialog? = null
    lateinit var language: String

    private val storyList = arrayListOf<StoryModel>()

    fun getStoryList() = storyList

    fun getFavoriteList() = favList

    fun getStoryAdapter() = exploreAdapter

    /**
     * The lambda flips isFav before acting, so the call matches the new state: a story with isFav
     * false becomes true and triggers addFavorite. A null isFav, placeId or placeName throws.
     */
    private val exploreAdapter = ExploreStoryAdapter { storyModel, isFavoriteClick ->
        if (!isFavoriteClick) {
            findNavController(this).navigate(ExploreStoryDirections.actionToContentDetailFragment(storyModel, null))
        } else {
            storyModel.isFav = !storyModel.isFav!!
            if (storyModel.isFav!!) addFavorite(this, storyModel.placeId!!, storyModel.placeName!!)
            else removeFavorite(this, storyModel.placeId!!, storyModel.placeName!!)
        }
    }

    private fun loadData() {
        // Both !! calls throw if the fragment is detached or no language code is found. language
        // is lateinit and is set only here, so reading it before onViewCreated throws.
        language = LocaleHelper.getLanguageCode(activity!!)!!
        exploreV2ViewModel.getFavoriteList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_explore_story, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_explore_story, container, false)
        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_fav_all) {
            var isNotFav = false
            storyList.forEach {
                // Stories without a place are skipped; a null isFav on a story with a place
                // throws.
                if (it.place != null && !it.isFav!!) isNotFav = true
            }

            // Adds the whole explore entry if at least one story with a place is not a favorite,
            // and removes it otherwise, so an empty list leads to removal.
            if (isNotFav) {
                exploreModel?.let {
                    exploreV2ViewModel.addFavorite(it.placeId!!, it.placeName!!)
                }

            } else {
                exploreModel?.let {
                    exploreV2ViewModel.removeFavorite(it.placeId!!, it.placeName!!)
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exploreModel = arguments?.getParcelable("EXPLORE_MODEL")
        // Throws if the EXPLORE_MODEL argument or its title is missing, so the fragment must be
        // created with that argument.
        biViewModelDelegate.value.allPageClick(PolicyEnum.DATA_ANALYTIC, PageEnum.EXPLORE_MULTI_DETAIL, "VIEW_EXPLORE_MULTI_DETAIL", arrayListOf(exploreModel?.title!!))

        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again with each new view.
        exploreV2ViewModel.getStoryListLiveData().observe(viewLifecycleOwner, ExploreStoryObserver(this))
        // Two observers of the same class, built with different first arguments, listen to the
        // favorite update stream and the favorite list stream.
        exploreV2ViewModel.getFavUpdateLiveData().observe(viewLifecycleOwner, ExploreFavoriteObserver(0, this))
        exploreV2ViewModel.getFavLiveData().observe(viewLifecycleOwner, ExploreFavoriteObserver(1, this))

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.storyRecyclerView)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = exploreAdapter
        recyclerView.isNestedScrollingEnabled = false


        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)

        val swipeRefreshLayout =
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener {
            refreshData(this)
        }


        // Called after the observers are registered, so they are in place when getFavoriteList is
        // requested.
        loadData()
    }

    /**
     * The swipe-to-refresh listener reloads through refreshData, which calls the private loadData
     * on the given fragment.
     */
    companion object {
        @JvmStatic
        fun viewModelOf(fragment: ExploreStoryFragment): ExploreV2ViewModel {
            return fragment.exploreV2ViewModel
        }

        @JvmStatic
        fun refreshData(fragment: ExploreStoryFragment) {
            fragment.loadData()
        }

        fun addFavorite(fragment: ExploreStoryFragment, placeId: String, placeName: String) {
            fragment.exploreV2ViewModel.addFavorite(placeId, placeName)
        }

        fun removeFavorite(fragment: ExploreStoryFragment, placeId: String, placeName: String) {
            fragment.exploreV2ViewModel.removeFavorite(placeId, placeName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseViews() {}

}
