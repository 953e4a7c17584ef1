/*
 * Shows one feed item's detail: it reads the FeedModel passed in the intent, asks
 * FeedDetailViewModel for that item in the current locale's language, and renders whatever Outcome
 * the view model's states stream emits. Success binds the banner image, Failure logs and shows an
 * error dialog, and Progress toggles the spinner. Click listeners for the language toggle and the
 * back header receive this activity.
 */
package com.tortetix.tagthai.ui.explore.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tortetix.tagthai.R
import app.base.BaseActivity
import app.explore.activity.ConsumeTouchListener
import app.explore.activity.FeedBackClickListener
import app.explore.activity.FeedLanguageToggleListener
import app.helper.DialogUtil
import app.helper.LocaleHelper
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.model.servicemodel.FeedModel
import app.model.api.ResponseFeedDetail
import app.explore.viewmodel.FeedDetailViewModel
import kotlinx.android.synthetic.main.activity_feed_detail.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class FeedDetailActivity : BaseActivity() {

    private val mViewModel: FeedDetailViewModel by viewModel()
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var language: String

    /**
     * Exposes the private view model to code that holds this activity.
     */
    fun getMViewModel2() = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_feed_detail)
        // A missing extra throws here, since a null cannot be cast to the non-null FeedModel.
        val artifactName = intent.extras?.getParcelable<FeedModel>("FEED_DETAIL") as FeedModel

        mViewModel.states.observe(this, Observer {
            when (it) {
                is Outcome.Success -> setUpContent(it.data)
                is Outcome.Failure -> {
                    // A failure is logged and the error dialog is shown.
                    Timber.e(it.error)
                    DialogUtil.showDefaultErrorDialog(this)?.show()
                }
                is Outcome.Progress -> progressBar.visibility =
                    if (it.loading) View.VISIBLE else View.GONE
            }
        })

        // A null language code throws; the same code is passed as both language arguments.
        language = LocaleHelper.getLanguageCode(this)!!
        mViewModel.getFeedDetail(artifactName.id, language, LocaleHelper.getLanguageCode(this)!!)

        imageViewToThai.setOnClickListener(FeedLanguageToggleListener(this, artifactName))
        headerIcon.setOnClickListener(FeedBackClickListener(this))

        container.setOnTouchListener(ConsumeTouchListener.INSTANCE)

    }

    private fun setUpContent(responseFeedDetail: ResponseFeedDetail) {
        // A null or blank imageCard loads the placeholder resource directly, and the placeholder
        // also covers loading, failed and null loads.
        Glide.with(imageViewBanner).load(
            if (responseFeedDetail.imageCard.isNullOrBlank())
                R.drawable.placeholder_explore
            else
                responseFeedDetail.imageCard
        ).apply(
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.placeholder_explore)
                .error(R.drawable.placeholder_explore)
                .fallback(R.drawable.placeholder_explore)
        ).into(imageViewBanner)

        textViewTitle
    }
}
