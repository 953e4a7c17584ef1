/*
 * Hosts the trip navigation graph inside mainFrameLayout and ties the toolbar to it. onCreate sets
 * the content view first, because the NavController and the app bar are looked up in that layout.
 * The Up button goes to onBackPressed. createIntent packs the trip type and a coming-trip list as
 * extras for callers such as TripFragment.
 */
package com.tortetix.tagthai.ui.trip.main.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.google.android.material.appbar.AppBarLayout
import com.tortetix.tagthai.R
import app.base.BaseActivity
import app.ui.trip.main.listeners.NonDraggableAppBarCallback
import app.ui.trip.main.listeners.ToolbarChevronListener
import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip

class TripMainActivity : BaseActivity() {
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_main)
        // The toolbar must be the support action bar before setupActionBarWithNavController, which
        // then sets its title and Up arrow from the current destination.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarMarket))
        navController = Navigation.findNavController(this, R.id.mainFrameLayout)
        NavigationUI.setupActionBarWithNavController(this, navController)
        // Runs on every destination change, after the action bar has been set up.
        navController.addOnDestinationChangedListener(ToolbarChevronListener(this))
        val params = findViewById<AppBarLayout>(R.id.appBar).layoutParams as CoordinatorLayout.LayoutParams
        // setDragCallback needs a Behavior object, so one is created when the layout declares
        // none; a behavior of another class set in the layout would make the cast below throw.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        (params.behavior as AppBarLayout.Behavior).setDragCallback(NonDraggableAppBarCallback())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow goes to onBackPressed, and the item is still passed on to super.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(
            context: Context,
            type: TripEnum,
            list: java.util.ArrayList<ResponseOnComingTrip>
        ): Intent {
            val intent = Intent(context, TripMainActivity::class.java)
            // The enum is stored by ordinal under its qualified class name, so a reader gets an
            // Int back and must map it with TripEnum.values().
            intent.putExtra(TripEnum::class.qualifiedName, type.ordinal)
            intent.putExtra("COMING_TRIP_LIST",list)
            return intent
        }
    }
}
