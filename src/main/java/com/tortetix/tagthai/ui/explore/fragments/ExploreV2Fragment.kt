/*
 * Shows a paged explore feed in a RecyclerView and lets the user open an item or toggle it as a
 * favourite. Scrolling near the end asks ExploreV2ViewModel for the next page; resume and
 * pull-to-refresh reload the favourites. The results come back through the observers registered in
 * onViewCreated, which hand pages to setContentWithAnimation. The fields loadingWithServer and
 * isServiceCall are only ever set to true in this class, so the code that clears them lives
 * elsewhere. checkCondition runs on view creation and again whenever the condition screen is
 * cancelled.
 */
package com.tortetix.tagthai.ui.explore.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortetix.tagthai.R
import app.base.BaseFragment
import app.analytics.BiViewModel
import com.tortetix.tagthai.bi.PageEnum
import com.tortetix.tagthai.bi.PolicyEnum
import com.tortetix.tagthai.model.businessmodel.ExploreModel
import com.tortetix.tagthai.model.entities.FavoriteModel
import com.tortetix.tagthai.ui.explore.activities.ExploreEnum
import com.tortetix.tagthai.ui.explore.activities.ExploreMainActivity
import app.explore.adapter.ExploreV2Adapter
import app.explore.directions.ExploreOutcomeObserver
import app.explore.viewmodel.ExploreV2ViewModel
import com.tortetix.tagthai.ui.main.MainViewModel
import com.tortetix.tagthai.ui.privacyAndCondition.ConditionSettingActivity
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.LocaleHelper
import app.helper.ProfilePreferences
import kotlinx.android.synthetic.main.fragment_explore.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ExploreV2Observer
import java.lang.reflect.Type

class ExploreV2Fragment : BaseFragment() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled result, whatever its requestCode, re-runs checkCondition, so the condition
        // screen reopens until an accepted policy is stored; RESULT_OK does nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {

            }
            Activity.RESULT_CANCELED -> {
                checkCondition()
            }
        }

    }

    fun getExploreV2ViewModel4() = exploreV2ViewModel

    /**
     * Returns null before onCreateView or after the view is destroyed.
     */
    fun getCachedView(id: Int): View? = view?.findViewById(id)

    /** Empties the list for a reload from the first page, which it returns. */
    fun firstPage(): Int {
        // Only the backing list is cleared, so the adapter keeps its old rows until
        // setContentWithAnimation submits a new list.
        exploreContentList.clear()
        exploreAdapter.page = 0
        return 0
    }

    companion object {
        /** Redraws the rows after a favourite changed on one of them. */
        @JvmStatic
        fun refreshExplore(fragment: ExploreV2Fragment) {
            fragment.exploreAdapter.notifyDataSetChanged()
        }

        /**
         * Stores the city under "CITY", the key that onAttach requires.
         */
        fun newInstance(city: String): ExploreV2Fragment {
            val exploreFragment = ExploreV2Fragment()
            val bundle = Bundle()
            bundle.putString("CITY", city)
            exploreFragment.arguments = bundle
            return exploreFragment
        }
    }

    private lateinit var mView: View
    @JvmField var confirmDialog: ConfirmDialog? = null
    /**
     * Set to true before each page request so that repeated scroll events don't send duplicate
     * requests.
     */
    @JvmField var loadingWithServer: Boolean = false
    @JvmField var favList: List<FavoriteModel> = emptyList()
    /**
     * Set to true after an add or remove favourite call, which blocks further favourite taps until
     * it is reset.
     */
    @JvmField var isServiceCall = false
    private var exploreContentList: MutableList<ExploreModel> = mutableListOf()

    private val exploreV2ViewModel by viewModel<ExploreV2ViewModel>()
    private val biViewModel by viewModel<BiViewModel>()
    private val mMainViewModel by sharedViewModel<MainViewModel>()
    private val userUtil by inject<ProfilePreferences>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The city argument is required
        arguments?.getString("CITY")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.fragment_explore, container, false)
        return mView
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload when the synthetic view isn't available.
        if (exploreRecyclerView != null)
            exploreV2ViewModel.getFavoriteList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exploreV2ViewModel.getExploreListLiveData().observe(this, ExploreOutcomeObserver(this))
        // The integer tells ExploreV2Observer which result it handles: 0 for the favourite list, 1
        // for a favourite update.
        exploreV2ViewModel.getFavLiveData().observe(this, ExploreV2Observer(0, this))
        exploreV2ViewModel.getFavUpdateLiveData().observe(this, ExploreV2Observer(1, this))
        checkCondition()
        biViewModel.allPageClick(PolicyEnum.DATA_ANALYTIC, PageEnum.EXPLORE_MAIN, "VIEW_EXPLORE_MAIN", listOf())
        val recyclerView = exploreRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = exploreAdapter

        // Loads the next page once one of the last three items becomes visible
        val onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                (exploreRecyclerView?.layoutManager as LinearLayoutManager).let { li ->
                    val visibleItemCount = li.findLastVisibleItemPosition()
                    // Example: with 20 items the threshold is 16, so a last visible position of 17
                    // or more triggers a load. This check runs only when the scroll state changes,
                    // not on every scrolled pixel.
                    if (visibleItemCount > exploreAdapter.itemCount - 1 - 3) {
                        if (!loadingWithServer) {
                            loadingWithServer = true
                            // The page number comes from the adapter; this class only resets it to
                            // 0 in firstPage. Both !! calls throw if the fragment is detached or
                            // no language code is found.
                            exploreV2ViewModel.getExploreList(LocaleHelper.getLanguageCode(activity!!)!!, exploreAdapter.page)
                        }
                    }
                }
            }
        }
        exploreRecyclerView.addOnScrollListener(onScrollListener)
        // Created once and kept in a public field, so it is ready before any request fails.
        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)
        // Pull to refresh reloads the favorites, then the explore list from its first page.
        val refreshListener = SwipeRefreshLayout.OnRefreshListener {
            exploreV2ViewModel.getFavoriteList()
        }
        swipeRefreshLayout.setOnRefreshListener(refreshListener)
    }

    // Opens the condition settings unless policy 1, 3 or 4 has been accepted
    private fun checkCondition() {
        val type: Type = object : TypeToken<ArrayList<Int?>?>() {}.type
        val json = userUtil.getPrivacy()
        val gson = Gson()
        // Example: a stored "[2,3]" contains 3, so nothing opens, while "[2]" launches the
        // condition screen. A null result counts as not accepted.
        val posts: ArrayList<Int>? = gson.fromJson(json, type)
        val isContain = if (posts != null) {
            posts.any {
                it == 1 || it == 3 || it == 4
            }
        } else false
        if (!isContain) {
            // Request code 8 routes the outcome to onActivityResult. context!! throws if the
            // fragment is detached.
            startActivityForResult(ConditionSettingActivity.createIntent(context!!)
                    .putExtra("TYPE", "explore"), 8)
        }
    }

    @JvmField val exploreAdapter: ExploreV2Adapter = ExploreV2Adapter { it, isFav ->
        if (!isFav) {
            biViewModel.allPageClick(PolicyEnum.DATA_ANALYTIC, PageEnum.EXPLORE_MAIN, "CLICK_EXPLORE_MAIN", listOf(it.title!!))
            when (it.type) {
                "TRIP" -> startActivity(ExploreMainActivity.createIntent(activity!!, ExploreEnum.TRIP, it))
                "STORY" -> startActivity(ExploreMainActivity.createIntent(activity!!, ExploreEnum.MULTIPLE_ITEM, it))
                "CONTENT" -> startActivity(ExploreMainActivity.createIntent(activity!!, ExploreEnum.DETAIL, it))
            }
        } else {
            if (!isServiceCall) {
                biViewModel.allPageClick(PolicyEnum.DATA_ANALYTIC, PageEnum.EXPLORE_MAIN, "CLICK_FAV_EXPLORE_MAIN_BTN", listOf(it.title!!))
                // The flag is flipped before the request, so its new value picks between add and
                // remove. Example: false becomes true, so addFavorite is called.
                it.isFavorite = !it.isFavorite
                if(it.isFavorite){
                    exploreV2ViewModel.addFavorite(it.id!!, it.type!!)
                }else{
                    exploreV2ViewModel.removeFavorite(it.id!!, it.type!!)
                }
                isServiceCall = true
            }
        }
    }

    fun setContentWithAnimation(exploreModelList: List<ExploreModel>) {
        // Only items whose id matches a favourite are marked; none is ever set back to false, and
        // items with a null id are skipped.
        exploreModelList.forEach { em: ExploreModel ->
            em.id?.let { _id ->
                var isFav = false
                if (favList.isNotEmpty()) {
                    favList.forEach {
                        if (_id == it.id) {
                            isFav = true
                        }
                    }
                }

                if (isFav) {
                    em.isFavorite = true
                }
            }
        }

        // When every incoming item is already present (for example, the same page delivered twice,
        // or an empty list), nothing is appended or submitted. Submitting a copy keeps later +=
        // calls from changing the list the adapter already holds.
        if (!exploreContentList.containsAll(exploreModelList)) {
            exploreContentList += exploreModelList
            exploreAdapter.submitList(exploreContentList.toList())
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseViews() {}
}
