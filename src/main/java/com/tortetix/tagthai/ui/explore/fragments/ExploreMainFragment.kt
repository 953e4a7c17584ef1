package com.tortetix.tagthai.ui.explore.fragments

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.base.BaseFragment
import app.explore.directions.ExploreDirections
import app.explore.directions.ExploreEnumMapping
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.ExploreModel
import com.tortetix.tagthai.ui.explore.activities.ExploreEnum

/**
 * Start destination of the explore graph: opens the screen for the ExploreEnum and model the
 * activity was started with, in its own place, so Back leaves the activity.
 */
class ExploreMainFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = requireActivity().intent
        val model = intent.getParcelableExtra<ExploreModel>("EXPLORE_MODEL")
        val type = ExploreEnum.values()[intent.getIntExtra(ExploreEnum::class.qualifiedName, 0)]
        val directions = when (ExploreEnumMapping.`$SwitchMap$com$tortetix$tagthai$ui$explore$activities$ExploreEnum`[type.ordinal]) {
            1 -> ExploreDirections.actionToExploreStory(model!!)
            2 -> ExploreDirections.actionToContentDetail(null, model)
            3 -> ExploreDirections.actionToTripPlan(model!!)
            else -> return
        }
        findNavController(this).navigate(directions, NavOptions.Builder().setPopUpTo(R.id.exploreMainFragment, true).build())
    }

    override fun releaseViews() {}
}
