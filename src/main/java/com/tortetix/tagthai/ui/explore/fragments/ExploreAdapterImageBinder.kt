package com.tortetix.tagthai.ui.explore.fragments

import android.widget.ImageView
import com.tortetix.tagthai.model.servicemodel.FeedModel

/**
 * A singleton function object, so it can be passed wherever a (FeedModel, ImageView) -> Unit
 * binder is expected.
 */
object ExploreAdapterImageBinder : (FeedModel, ImageView) -> Unit {

    override fun invoke(feedModel: FeedModel, imageView: ImageView) {
        // The result of this comparison is unused; no image is bound here
        feedModel.type == "market"
    }
}
