/*
 * Shows the booking page. onViewCreated sets up a JavaScript-enabled WebView, observes the
 * BookingViewModel through FlightBookingObserver and asks it to process the RequestBookingFlight
 * from the arguments. handleBookingResult loads the returned HTML into the web view.
 */
package com.tortetix.tagthai.ui.dreams.flight.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.flight.search.BookingViewModel
import app.ui.flight.directions.AlertWebChromeClient
import app.ui.flight.directions.FlightBookingFragmentArgs
import app.ui.flight.directions.FlightBookingObserver
import com.tortetix.tagthai.R
import com.tortetix.tagthai.di.BASE_URL
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The booking page: the server builds it for the booking (REQUEST_BOOKING_FLIGHT); a web view shows it. */
class FlightBookingFragment : Fragment() {
    private val bookingViewModel: BookingViewModel by viewModel()

    companion object {
        @JvmStatic fun handleBookingResult(fragment: FlightBookingFragment, html: String) {
            // With BASE_URL as the base, relative links and resources in the HTML resolve against
            // it; if the view is already gone, the safe calls drop the result.
            fragment.view?.findViewById<WebView>(R.id.mainWebView)?.loadDataWithBaseURL(BASE_URL, html, "text/html", "UTF-8", null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_flight_booking, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.booking_title)
        val webView = view.findViewById<WebView>(R.id.mainWebView)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to an external browser.
        webView.webViewClient = WebViewClient()
        // A WebView without a WebChromeClient ignores JavaScript alert calls, so one is set here.
        webView.webChromeClient = AlertWebChromeClient()
        bookingViewModel.statesSearchListFlight.observe(viewLifecycleOwner, FlightBookingObserver(this))
        bookingViewModel.getListFight(FlightBookingFragmentArgs.fromBundle(requireArguments()).requestBookingFlight)
    }
}
