/*
 * Ticket-holder form. It reads a SearchFlightModel from the navigation arguments and inflates one
 * name row for each adult, child and infant counted. On confirm it packs the rows and the contact
 * fields into a RequestBookingFlight. A confirmation alert follows, with FlightAllNavigator given
 * this fragment for OK and a no-op for cancel.
 */
package com.tortetix.tagthai.ui.dreams.flight.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.helper.DialogUtil
import app.ui.flight.directions.FlightAllFragmentArgs
import app.ui.flight.directions.FlightAllNavigator
import app.ui.flight.directions.NoOpRunnable
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel
import com.tortetix.tagthai.model.servicemodel.RequestBookingFlight

/**
 * Ticket holders: a name for each traveller of the search and a contact; confirm asks before it
 * goes on to the booking page with the booking (FlightAllNavigator).
 */
class FlightAllFragment : Fragment() {
    private lateinit var searchFlightModel: SearchFlightModel
    private var requestBookingFlight = RequestBookingFlight()

    companion object {
        // Static accessor so code outside the class can read the request built on the last
        // confirm; before any confirm it is an empty RequestBookingFlight.
        @JvmStatic fun getRequestBookingFlight(fragment: FlightAllFragment) = fragment.requestBookingFlight
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_flight_all, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.ticket_holder_title)
        // The !! throws when the arguments carry no search model.
        searchFlightModel = FlightAllFragmentArgs.fromBundle(requireArguments()).searchFlightModel!!
        val holders = view.findViewById<LinearLayout>(R.id.passengerLayout)
        val types = listOf(R.string.traveler_adult to searchFlightModel.adult, R.string.traveler_child to searchFlightModel.child,
            R.string.traveler_infant to searchFlightModel.infant)
        for ((type, count) in types) {
            // A null count is treated as zero, and 1..0 is empty, so that type gets no rows; for
            // example adult 2, child null and infant 1 give adult rows 1 and 2, then infant row 1.
            for (n in 1..(count ?: 0)) {
                val row = layoutInflater.inflate(R.layout.item_ticket_holder, holders, false)
                // The tag holds the localized type label and is read back on confirm as the
                // passenger's type, so it is display text, not a fixed code.
                row.tag = getString(type)
                row.findViewById<TextView>(R.id.typeTextView).text = "${getString(type)} $n"
                holders.addView(row)
            }
        }
        view.findViewById<View>(R.id.confirmButton).setOnClickListener {
            // The return flight is included only for round trips. Rows are read in the order they
            // were added, so passengers come as adults, then children, then infants.
            requestBookingFlight = RequestBookingFlight(searchFlightModel.selectedFlight,
                if (searchFlightModel.isRoundTrip) searchFlightModel.returnFlight else null, searchFlightModel.classOfService,
                (0 until holders.childCount).map { holders.getChildAt(it) }.map { row ->
                    RequestBookingFlight.Passenger(row.tag as String, row.text(R.id.firstNameTextInputEditText), row.text(R.id.lastNameTextInputEditText))
                }, view.text(R.id.emailTextInputEditText), view.text(R.id.phoneTextInputEditText))
            // The request is built before the alert appears, so whatever OK triggers through
            // FlightAllNavigator sees this press's data; cancel runs NoOpRunnable and changes
            // nothing.
            DialogUtil.companion.showAlertWithButtons(requireActivity(), getString(R.string.booking_confirm_title),
                getString(R.string.booking_confirm_message), getString(R.string.ok), getString(R.string.booking_cancel),
                R.color.orange, R.color.black, R.color.white, R.color.white, FlightAllNavigator(this), NoOpRunnable.INSTANCE,
                true, 0, R.color.orange, R.color.dark_grey)?.show()
        }
    }

    /**
     * Reads a text field's current content as a plain String from this view's subtree; the id must
     * resolve to a TextView or the call fails.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
