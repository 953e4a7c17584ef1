/*
 * Hosts the market screens: it inflates the layout, makes toolbarMarket the action bar and takes
 * the NavController from the mainFrameLayout host. It links that controller to the action bar and
 * also registers a ToolbarNavListener for destination changes. The up arrow uses a chevron icon
 * and, when tapped, goes to back navigation rather than to the controller. createIntent builds the
 * Intent that opens this activity.
 */
package com.tortetix.tagthai.ui.market.main.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.tortetix.tagthai.R
import app.base.BaseActivity
import com.tortetix.tagthai.model.businessmodel.MarketTypeModel
import com.tortetix.tagthai.ui.dialogs.DialogViewModel
import kotlinx.android.synthetic.main.activity_market_main.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.market.nav.ToolbarNavListener

class MarketMainActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it before that throws.
     */
    lateinit var navController: NavController
    private val dialogViewModel: DialogViewModel by viewModel()

    /**
     * Returns true without navigating, so an up press relies on the onBackPressed call in
     * onOptionsItemSelected.
     */
    override fun onSupportNavigateUp() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_main)

        setSupportActionBar(toolbarMarket)

        navController = Navigation.findNavController(this, R.id.mainFrameLayout)

        NavigationUI.setupActionBarWithNavController(this, navController)

        navController.addOnDestinationChangedListener(ToolbarNavListener(this))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.chevron_left)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun createIntent(context: Context, marketTypeModel: MarketTypeModel?): Intent {
            return Intent(context, MarketMainActivity::class.java).apply {
                // The model may be null; it is stored under the MARKET_TYPE_MODEL key.
                putExtra("MARKET_TYPE_MODEL", marketTypeModel)
            }
        }
    }
}
