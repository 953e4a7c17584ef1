/*
 * Hosts the explore screens in a navigation graph whose host is mainFrameLayout, letting the
 * NavController drive the toolbar's title and up arrow. onCreate must set the layout and action
 * bar before it finds and binds the controller, and disableCollapsing can later shrink the
 * collapsing toolbar.
 */
package com.tortetix.tagthai.ui.explore.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.google.android.material.appbar.AppBarLayout
import com.tortetix.tagthai.R
import app.base.BaseActivity
import app.explore.activity.ExploreNavigationListener
import app.explore.activity.NonDraggableAppBarCallback
import com.tortetix.tagthai.model.businessmodel.ExploreModel
import kotlinx.android.synthetic.main.activity_explore_main.*

class ExploreMainActivity : BaseActivity() {
    lateinit var navController: NavController

    companion object {
        /**
         * ExploreEnum is stored as its ordinal under its qualified class name, so reordering its
         * constants changes what an already built intent means.
         */
        fun createIntent(context: Context, type: ExploreEnum, model: ExploreModel?): Intent {
            return Intent(context, ExploreMainActivity::class.java)
                .putExtra("EXPLORE_MODEL", model)
                .putExtra(ExploreEnum::class.qualifiedName, type.ordinal)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_explore_main)

        setSupportActionBar(toolbarMarket)

        navController = Navigation.findNavController(this, R.id.mainFrameLayout)

        NavigationUI.setupActionBarWithNavController(this, navController)

        val listener = ExploreNavigationListener(this)
        navController.addOnDestinationChangedListener(listener)

        val params = (appBar.layoutParams as (CoordinatorLayout.LayoutParams))
        // A CoordinatorLayout child may have no behavior yet; one is created here so the drag
        // callback below has something to attach to.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        (params.behavior as AppBarLayout.Behavior).setDragCallback(NonDraggableAppBarCallback())

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is turned into back, yet the returned value still comes from super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun disableCollapsing() {
        val layout = collapsingToolbarMatket
        val params = layout.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        // Each call divides the current height again: 340 px becomes 200, then 117 on a second
        // call. MATCH_PARENT and WRAP_CONTENT are negative constants, so they don't scale this
        // way.
        params.height = (params.height / 1.7).toInt()
        collapsingToolbarMatket.layoutParams =
            params
        appBar
            .outlineProvider = null
    }
}
