/*
 * Hosts the navigation graph in mainFrameLayout and ties it to the toolbar's title and back arrow.
 * It also registers DreamNavigationListener for destination changes. setupCollapsingToolbar
 * shrinks the collapsing toolbar, and the companion builds launch intents carrying a DreamEnum
 * ordinal.
 */
package com.tortetix.tagthai.ui.dreams.main.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.google.android.material.appbar.AppBarLayout
import com.tortetix.tagthai.R
import app.base.BaseActivity
import app.dream.nav.DreamNavigationListener
import com.tortetix.tagthai.ui.dialogs.DialogViewModel
import kotlinx.android.synthetic.main.activity_dream_main.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class DreamMainActivity : BaseActivity() {
    private val dialogViewModel: DialogViewModel by viewModel()
    lateinit var navController: NavController
    /**
     * Tallest toolbar height seen so far, so a height is shrunk only once.
     */
    private var oldhight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dream_main)
        setSupportActionBar(toolbarMarket)

        // Needs the layout set first, since the nav host lives inside it.
        navController = Navigation.findNavController(this, R.id.mainFrameLayout)

        NavigationUI.setupActionBarWithNavController(this, navController)
        navController.addOnDestinationChangedListener(DreamNavigationListener(this))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.chevron_left)
    }

    //region Toolbar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The back arrow acts as the back button, and the item still goes on to super
            // afterwards.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    //region setupCollapsing
    fun setupCollapsingToolbar() {
        // Both variables hold the same LayoutParams object, so the height change below goes
        // through params too.
        val toolbarLayout = collapsingToolbarMatket.layoutParams as AppBarLayout.LayoutParams
        val params = collapsingToolbarMatket.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        // Each assignment replaces the flags, so only SCROLL_FLAG_SNAP remains.
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        collapsingToolbarMatket.layoutParams = params
        // For example, a height of 340 stores 340 and becomes 200. On the next call, 340 < 200 is
        // false, so the height is not shrunk again.
        if (oldhight < toolbarLayout.height) {
            oldhight = toolbarLayout.height
            toolbarLayout.height = (toolbarLayout.height / 1.7).toInt()
        }
        // A null outline provider removes the app bar's elevation shadow.
        appBar.outlineProvider = null
    }
    //endregion
    //endregion

    override fun onSupportNavigateUp(): Boolean = true

    companion object {
        fun createIntent(context: Context, type: DreamEnum, tripId:String?, day:Int?): Intent {
            val fromDream = Intent(context, DreamMainActivity::class.java).apply {
                putExtra("TRIP_ID", tripId)
                putExtra("DAY", day)
                // The enum is stored as its ordinal under its qualified name, so readers must map
                // it back with the same enum order.
                putExtra(DreamEnum::class.qualifiedName, type.ordinal)
            }
            return fromDream
        }
        /**
         * Sets no TRIP_ID or DAY extras, so the activity sees them as absent.
         */
        fun createIntent(context: Context, type: DreamEnum): Intent {
            val fromDream = Intent(context, DreamMainActivity::class.java).apply {
                putExtra(DreamEnum::class.qualifiedName, type.ordinal)
            }
            return fromDream
        }
    }
}
