package com.tortetix.tagthai.util

import androidx.fragment.app.FragmentActivity
import app.market.detail.ShowImageFragment
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.ContentModel

/** Screen changes the content detail makes on its activity. */
object FragmentTransitionUtil {
    @JvmStatic
    fun finish(activity: FragmentActivity) {
        activity.finish()
    }

    /** Shows the content's images in the image pager over the activity's container; Back closes it. */
    @JvmStatic
    fun openContentImageList(activity: FragmentActivity, contentModel: ContentModel) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, ShowImageFragment.newInstance(ArrayList(contentModel.a().orEmpty())))
            .addToBackStack(ShowImageFragment::class.java.name)
            .commit()
    }
}
