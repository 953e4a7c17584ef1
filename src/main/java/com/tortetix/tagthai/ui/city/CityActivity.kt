/*
 * Lets the user pick a city from a list loaded through CityViewModel and hands the choice back to
 * the calling screen as an activity result. onCreate sets the layout, makes the close button
 * finish the screen, and then calls init. init reads the currently selected city from the
 * "CITY_ACTIVITY" extra, builds the adapter, starts observing the view model's states and then
 * requests the list. Both closing and picking finish the activity, which makes onPause play the
 * slide-down exit animation.
 */
package com.tortetix.tagthai.ui.city

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import app.base.BaseActivity
import app.city.ui.CityViewModel
import app.helper.DialogUtil
import app.ui.citylist.CityAdapter
import app.model.api.ResponseCityList
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.model.servicemodel.CityModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CityActivity : BaseActivity(), View.OnClickListener {

    /**
     * Only the close button uses this listener; finishing here sets no result, so the caller
     * receives RESULT_CANCELED.
     */
    override fun onClick(v: View?) {
        finish()
    }

    private val cityViewModel: CityViewModel by viewModel()
    /**
     * Assigned in init before the states observer is registered, because the Success branch calls
     * submitList on it.
     */
    private lateinit var adapter: CityAdapter
    private var selectedCity: CityModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city)

        findViewById<ImageView>(R.id.btnClose).setOnClickListener(this)

        init()
    }

    override fun onPause() {
        super.onPause()
        // isFinishing is true only after finish() has been called, so the slide-down animation is
        // skipped when the screen is merely covered.
        if (isFinishing) {
            overridePendingTransition(R.anim.no_change, R.anim.slide_down)
        }
    }

    fun init() {
        selectedCity = intent.extras?.getParcelable("CITY_ACTIVITY")

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The qualified name is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            this@CityActivity.adapter = CityAdapter(
                selectedCity = selectedCity
            ) {
                // Only active cities can be picked and returned to the caller
                if (it.status == "active") {
                    val intent = Intent().apply {
                        putExtra("CITY", it)
                    }
                    // The picked city goes back under the key "CITY"; tapping an inactive city
                    // leaves the screen open and sets no result.
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            adapter = this@CityActivity.adapter
        }

        cityViewModel.states.observe(
            this,
            object : Observer<Outcome<*>> {
                override fun onChanged(outcome: Outcome<*>) {
                    when (outcome) {
                        is Outcome.Success -> {
                            // Assumes every Success carries a ResponseCityList; any other data
                            // type throws ClassCastException here.
                            val response = outcome.data as ResponseCityList
                            adapter.submitList(response.data)
                        }
                        is Outcome.Failure -> {
                            DialogUtil.showDefaultErrorDialog(this@CityActivity)?.show()
                        }
                        is Outcome.Progress -> {
                            findViewById<ProgressBar>(R.id.progressBar).visibility =
                                if (outcome.loading) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        )


        // The "EN" list arrives through the observer above: a Progress outcome shows or hides the
        // spinner, a Success fills the adapter.
        cityViewModel.getCityList(language = "EN")
    }
}
