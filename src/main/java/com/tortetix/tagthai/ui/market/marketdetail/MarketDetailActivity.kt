/*
 * Shows the details of one market deal. The activity is started with a DataDealList extra and asks
 * DealDetailViewModel to load the full deal by its id and the device's Android ID. It fills its
 * views when the observed state reports success. The loaded response is kept in dealDetail and
 * imageGallery, and the gallery and redeem clicks need these before they can open their fragments
 * over the layout container. Those fragments go on the back stack, so back presses close them one
 * at a time before the activity finishes.
 */
package com.tortetix.tagthai.ui.market.marketdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import app.base.BaseActivity
import app.helper.LocaleHelper
import app.market.detail.DealDetailViewModel
import app.market.detail.ShowImageFragment
import app.market.detail.ViewCacheOwner
import app.market.redeem.RedeemFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.ImageGallery
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.model.servicemodel.DataDealList
import com.tortetix.tagthai.model.servicemodel.DealDetail
import com.tortetix.tagthai.model.servicemodel.ResponseDealDetail

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_market_detail.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class MarketDetailActivity : BaseActivity(), ViewCacheOwner {

    companion object {
        private const val MARKET_DETAIL = "MARKET_DETAIL"
        /**
         * The deal travels as a parcelable extra under MARKET_DETAIL, which onCreate reads back
         * and needs to be present.
         */
        fun createIntent(context: Context, dataDealList: DataDealList): Intent {
            return Intent(context, MarketDetailActivity::class.java).apply {
                putExtra(MARKET_DETAIL, dataDealList)
            }
        }
    }

    private val mViewModel: DealDetailViewModel by viewModel()

    /**
     * Set only by a successful load, so the gallery click checks isInitialized and ignores taps
     * made before then.
     */
    lateinit var imageGallery: ArrayList<ImageGallery>
    lateinit var dealList: DataDealList
    lateinit var showImageFragment: ShowImageFragment
    lateinit var redeemFragment: RedeemFragment
    /**
     * Null until the first successful load. The redeem click returns early while it is null, and
     * setView dereferences it with !!, so setView must only run after it is set.
     */
    var dealDetail: ResponseDealDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_market_detail)

        val flags = ArrayList<Boolean>()
        flags.add(false)
        flags[0] = true

        // Read before the load below, which needs dealList.id.
        dealList = intent.getParcelableExtra(MARKET_DETAIL)

        // With this activity as lifecycle owner, updates arrive only while it is active. On
        // success the response is stored and then rendered in the language LocaleHelper reports.
        mViewModel.states.observe(this, Observer { outcome ->

            when (outcome) {

                is Outcome.Progress -> {
                }

                is Outcome.Success -> {
                    dealDetail = outcome.data
                    imageGallery = outcome.data.imageGallery
                    val selectedLocale = LocaleHelper.getLanguageCode(this)
                    setView(selectedLocale)
                }

                is Outcome.Failure -> {
                }
            }
        })
        mViewModel.loadDealDetail(dealList.id.toString(), android.provider.Settings.Secure.getString(contentResolver, android.provider.Settings.Secure.ANDROID_ID))

        galleryImageView.setOnClickListener {

            if (!::imageGallery.isInitialized) return@setOnClickListener
            showImageFragment = ShowImageFragment.newInstance(imageGallery)

            // Uses add rather than replace, so the deal views stay underneath, and the back-stack
            // entry lets onBackPressed remove the fragment later.
            isShowFragment = true
            supportFragmentManager.beginTransaction().apply {
                add(R.id.layout, showImageFragment)
                addToBackStack("count")
                commit()
            }
        }

        redeemBtn.setOnClickListener {

            val detail = dealDetail ?: return@setOnClickListener
            redeemFragment = RedeemFragment.newInstance(detail)

            isShowFragment = true
            supportFragmentManager.beginTransaction().apply {
                add(R.id.layout, redeemFragment)
                addToBackStack("count")
                commit()
            }

        }

        backLayout.setOnClickListener {

            onBackPressed()

        }
    }

    /**
     * For example, with both the gallery and redeem fragments open, two presses pop them and a
     * third press finishes the activity.
     */
    override fun onBackPressed() {

        if (supportFragmentManager.backStackEntryCount == 0) { // if no fragment left in back stack
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    var isShowFragment: Boolean = false

    // Shows the deal in the given language, English when the language is unknown
    fun setView(language: String?) {

        // This local holds one language section, for example th for "TH" and en for "FR". The code
        // below uses this.dealDetail to reach the whole response.
        val dealDetail: DealDetail?

        dealDetail = when (language) {

            "TH" -> this.dealDetail!!.th
            "CN" -> this.dealDetail!!.cn
            "EN" -> this.dealDetail!!.en

            else -> {
                this.dealDetail!!.en
            }
        }

        // Any status other than these three leaves the redeem views unchanged. For no_redeem, the
        // stored code is shown when there is one; otherwise the code area and the separator are
        // hidden as well.
        when (this.dealDetail!!.status) {

            "redeemable" -> {
                redeemBtn.visibility = View.VISIBLE
                redeemBtn.text = getString(R.string.txt_redeem)
            }

            "redeemed" -> {
                redeemBtn.visibility = View.VISIBLE
                redeemBtn.text = getString(R.string.txt_redeemed_btn)

            }

            "no_redeem" -> {

                if (this.dealDetail!!.redeemCode != null) {
                    redeemBtn.visibility = View.GONE
                    redeemableLayout.visibility = View.VISIBLE
                    codeRedeemedTV.text = this.dealDetail!!.redeemCode
                } else {
                    redeemBtn.visibility = View.GONE
                    redeemableLayout.visibility = View.GONE
                    separator.visibility = View.GONE
                }

            }

        }

        // Caches the fetched data on disk and scales the image to 800 by 800. The same placeholder
        // is shown while loading, on error, and when the URL is null.
        val mRequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.placeholder_deal_detail)
            .error(R.drawable.placeholder_deal_detail)
            .fallback(R.drawable.placeholder_deal_detail)
            .skipMemoryCache(false)
            .override(800, 800)

        Glide.with(this)
            .load(this.dealDetail!!.imageUrl)
            .apply(mRequestOptions)
            .into(dealImageView)

        // These texts come from the language section chosen above.
        dealHeaderTV.text = dealDetail!!.title
        locationTV.text = dealDetail.location
        descriptionTV.text = dealDetail.description
        contentTV.text = dealDetail.content

    }

    override fun clearViewCache() {

        // The new result reaches the views through the observer registered in onCreate.
        mViewModel.loadDealDetail(dealList.id.toString(), android.provider.Settings.Secure.getString(contentResolver, android.provider.Settings.Secure.ANDROID_ID))

    }

}
