/*
 * Turns a loading result for trips into updates on the trip template screen, writing through to
 * views and adapters owned by the given fragment. Progress shows the spinner, failure logs the
 * error, hides the spinner and opens an error dialog, and success fills the screen from the first
 * trip. The fragment's day list is shared state: day tabs are built only while it is empty, so
 * later successes refresh schedules, price and title but keep the tabs and their selection.
 */
package app.trip.template.fragments

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.DialogUtil
import app.trip.template.adapters.TripTemplateHeaderAdapter.DayItem
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.model.businessmodel.Trip
import com.tortetix.tagthai.ui.trip.template.fragments.TripTemplateFragment
import timber.log.Timber

class TripTemplateObserver<T>(val fragment: TripTemplateFragment): Observer<Outcome<List<Trip>>> {
    override fun onChanged(it: Outcome<List<Trip>>) {
        when (it) {
            is Outcome.Success -> {
                // Assumes a non-empty list; only its first trip is used.
                val trip = it.data[0]
                // Initial day
                if (fragment.dayItems.isEmpty()) {
                    fragment.dayItems.clear()
                    // For 3 days this adds items with ids "1" to "3", each labelled with the
                    // localized day word and its number.
                    for (i in 1..trip.days!!) {
                        fragment.dayItems.add(DayItem(i.toString(), fragment.getString(R.string.day) + " " + i, "", false))
                    }
                    fragment.dayItems.first().isSelected = true

                    // RecyclerView
                    if (trip.days!! < 5) {
                        // For 3 days the adapter gets Day 3, Day 2, Day 1, and the reverse layout
                        // puts item 0 at the end, so the tabs still read in day order.
                        fragment.tabBarAdapter.setItems(fragment.dayItems.reversed())
                        fragment.requireView().findViewById<RecyclerView>(R.id.tabBarRecyclerView).layoutManager =
                            LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, true)
                    }
                    else {
                        fragment.requireView().findViewById<RecyclerView>(R.id.tabBarRecyclerView).layoutManager =
                            LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
                        fragment.tabBarAdapter.setItems(fragment.dayItems)
                    }
                }

                // Runs on every success, unlike the tab setup above.
                fragment.tripAdapter.setData(trip.getSchedules())

                // Price
                trip.price?.let {
                    fragment.requireView().findViewById<TextView>(R.id.priceTextView).text = StringBuilder()
                        .append(fragment.formatPrice(trip.price!!.toInt()))
                        .append(' ')
                        .append(trip.getCurrency()!!)
                        .toString()
                }

                // Title
                (fragment.activity as AppCompatActivity).supportActionBar!!.title = trip.title
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
            is Outcome.Failure -> {
                Timber.e(it.error)
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                // Requires both the dialog host and the context to be non-null here.
                DialogUtil.showSystemErrorDialog(fragment.dialogHost!!, fragment.context!!)
            }
            is Outcome.Progress -> {
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }
        }
    }
}
