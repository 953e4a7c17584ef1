/*
 * Collects one or two flight legs for a trip plan: a booking reference, an airline from a spinner,
 * and for each leg a departure place, an arrival place, a date and two times. Place and date
 * fields open an airport-search or date-picker screen through navigation, and the fragment
 * observes city and calendar LiveData on an activity-scoped DialogViewModel, handing each to an
 * observer object built around this fragment. Each input has a text watcher paired with its own
 * error label, and ConfirmTripButton re-reads every field to enable or disable the confirm button.
 * The round-trip/one-way toggle sets tripType, which decides both the date picker type that opens
 * and how many fields ConfirmTripButton requires.
 */
package com.tortetix.tagthai.ui.trip.plan.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.trip.plan.AirlineSpinnerListener
import app.trip.plan.DateObserver
import app.trip.plan.FlightCitySearchObserver
import app.trip.plan.FlightSearchTextWatcher
import app.trip.plan.TripPlanAddManualFlightFragmentDirections
import com.github.captain_miao.optroundcardview.OptRoundCardView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.santalu.maskedittext.MaskEditText
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.CityModel
import com.tortetix.tagthai.model.businessmodel.TripContent
import com.tortetix.tagthai.ui.dialogs.DialogViewModel
import com.tiper.MaterialSpinner
import java.text.SimpleDateFormat
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TripPlanAddManualFlightFragment : Fragment() {

    /**
     * Starts as an empty TripContent and is replaced in onViewCreated by the one passed in the
     * navigation arguments, when arguments exist.
     */
    private var tripContent = TripContent()
    /**
     * Kept on the fragment instance rather than the view, so when the view is recreated the same
     * adapter is reattached to the new spinner instead of being rebuilt from the resource array.
     */
    var adapterSearchAirline: ArrayAdapter<CharSequence>? = null
    /**
     * Filled by onSearchCityAndAirportDialogResponse with a field-by-field copy of the chosen
     * CityModel; action IDs 1 and 3 both write here, so it holds whichever departure was picked
     * last.
     */
    private var departureCityModel: CityModel? = null
    /**
     * Same as departureCityModel but for action IDs 2 and 4, holding whichever arrival was picked
     * last.
     */
    private var arrivalCityModel: CityModel? = null
    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so the search and date screens
     * reached through navigation can see the same instance.
     */
    private val dialogViewModel: DialogViewModel by sharedViewModel()

    /**
     * JvmField exposes this as a plain public field to Java callers; in this file it starts empty
     * and is only read, through getSelectedDate.
     */
    @JvmField var selectedDate: String = ""
    /**
     * Only "roundTrip" or "oneWay" are assigned in this file; ConfirmTripButton and the date-field
     * click handlers branch on this exact string.
     */
    var tripType = "roundTrip"
    /**
     * Set to "departure" or "arrival" just before the date picker opens, so getDateMode can tell
     * which date field started it; stays empty until a date field is clicked.
     */
    var calendaFag = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself.
        var view = inflater.inflate(R.layout.fragment_trip_plan_add_flight, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are bound to viewLifecycleOwner, so they stop receiving updates when the
        // view is destroyed and are registered again on the next onViewCreated.
        dialogViewModel.cityLiveData.observe(viewLifecycleOwner, FlightCitySearchObserver(this))
        dialogViewModel.calendarLiveData.observe(viewLifecycleOwner, DateObserver(this))

        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

        // First view creation: build the adapter from the search_airline string array; later
        // creations take the else branch and reuse the kept adapter.
        if (adapterSearchAirline == null) {
            adapterSearchAirline = ArrayAdapter.createFromResource(
                requireContext(),
                R.array.search_airline,
                R.layout.style_spinner_fight_class_layout
            )
            requireView().findViewById<MaterialSpinner>(R.id.searchAirlineSpinner)
                .setAdapter(adapterSearchAirline)
        } else {
            requireView().findViewById<MaterialSpinner>(R.id.searchAirlineSpinner)
                .setAdapter(adapterSearchAirline)

        }

        // Runs on both branches, so the dropdown row layout is set whether the adapter is new or
        // reused; the non-null assertion holds because the branch above guarantees an adapter.
        adapterSearchAirline!!.setDropDownViewResource(R.layout.style_spinner_dropdown_layout)

        requireView().findViewById<MaterialSpinner>(R.id.searchAirlineSpinner)
            .setOnItemSelectedListener(AirlineSpinnerListener(this))


        val searchAirlineSpinner = requireView().findViewById<MaterialSpinner>(
            R.id.searchAirlineSpinner
        )
        // The spinner's inner EditText may be absent, hence the null check; the drawables go to
        // the start and end positions, with top and bottom left empty.
        val et: EditText? = searchAirlineSpinner.getEditText()
        if (et != null) {
            et.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_done),
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_selector_drawable_flight_class),
                null
            )
        }

        // Runs once with whatever the fields hold at this point; on a fresh view they are empty,
        // so the button is disabled and all four time error labels are shown.
        ConfirmTripButton()

        // TripContentArgs reads the tripContent argument out of the bundle; without arguments the
        // empty default from the field stays.
        arguments?.let { tripContent = TripContentArgs.fromBundle(it).tripContent }

        requireView().findViewById<OptRoundCardView>(R.id.roundTripCardView)
            .setOnClickListener {
                // The toggle runs before the re-check so ConfirmTripButton applies the new trip
                // type's required field set.
                SetRoundTripButton()
                ConfirmTripButton()
            }

        requireView().findViewById<OptRoundCardView>(R.id.oneWayCardView).setOnClickListener {
            SetOneWayButton()
            ConfirmTripButton()
        }

        // Each of the text fields gets its own FlightSearchTextWatcher paired with the error label
        // shown under that field; the pattern repeats for every input below.
        requireView().findViewById<TextInputEditText>(R.id.bookingRefTextInputEditText)
            .addTextChangedListener(
                FlightSearchTextWatcher(
                    this, requireView().findViewById<TextInputEditText>(
                        R.id.bookingRefTextInputEditText
                    ), requireView().findViewById<TextView>(R.id.bookingRefErrorTextView)
                )
            )

        requireView().findViewById<TextInputEditText>(R.id.departureTextInputEditText)
            .setOnClickListener({
                // The second argument, 1 to 4, is the same value
                // onSearchCityAndAirportDialogResponse distinguishes: 1 first-leg departure, 2
                // first-leg arrival, 3 second-leg departure, 4 second-leg arrival.
                findNavController().navigate(
                    TripPlanAddManualFlightFragmentDirections.toAirportSearch(
                        "CITY_WITH_AIRPORT",
                        1
                    )
                )
            })

        requireView().findViewById<TextInputEditText>(R.id.arrivalAirportTextInputEditText)
            .setOnClickListener({
                findNavController().navigate(
                    TripPlanAddManualFlightFragmentDirections.toAirportSearch(
                        "CITY_WITH_AIRPORT",
                        2
                    )
                )
            })

        requireView().findViewById<TextInputEditText>(R.id.dateTextInputEditText)
            .setOnClickListener({
                // Recorded before navigating so the date result can be matched to this field
                // through getDateMode.
                calendaFag = "departure"
                // Any tripType other than "roundTrip" opens the one-way picker.
                when (tripType) {
                    "roundTrip" -> findNavController().navigate(
                        TripPlanAddManualFlightFragmentDirections.toDatePicker("TYPE_ROUND")
                    )
                    else -> findNavController().navigate(
                        TripPlanAddManualFlightFragmentDirections.toDatePicker("TYPE_ONE_WAY")
                    )
                }
            })


        requireView().findViewById<TextInputEditText>(R.id.departureTextInputEditText)
            .addTextChangedListener(
                FlightSearchTextWatcher(
                    this, requireView().findViewById<TextInputEditText>(
                        R.id.departureTextInputEditText
                    ), requireView().findViewById<TextView>(R.id.departureErrorTextView)
                )
            )

        requireView().findViewById<TextInputEditText>(R.id.arrivalAirportTextInputEditText)
            .addTextChangedListener(
                FlightSearchTextWatcher(
                    this, requireView().findViewById<TextInputEditText>(
                        R.id.arrivalAirportTextInputEditText
                    ), requireView().findViewById<TextView>(R.id.arrivalErrorTextView)
                )
            )

        requireView().findViewById<TextInputEditText>(R.id.dateTextInputEditText)
            .addTextChangedListener(
                FlightSearchTextWatcher(
                    this,
                    requireView().findViewById<TextInputEditText>(R.id.dateTextInputEditText),
                    requireView().findViewById<TextView>(R.id.dateErrorTextView)
                )
            )

        requireView().findViewById<MaskEditText>(R.id.departureTimeTextInputEditText)
            .addTextChangedListener(
                FlightSearchTextWatcher(
                    this, requireView().findViewById<MaskEditText>(
                        R.id.departureTimeTextInputEditText
                    ), requireView().findViewById<TextView>(R.id.departureTimeErrorTextView)
                )
            )


        requireView().findViewById<MaskEditText>(R.id.arrivalTimeTextInputEditText)
            .addTextChangedListener(
                FlightSearchTextWatcher(
                    this, requireView().findViewById<MaskEditText>(
                        R.id.arrivalTimeTextInputEditText
                    ), requireView().findViewById<TextView>(R.id.arrivalTimeErrorTextView)
                )
            )

        // Second-leg departure uses action ID 3, so its result lands in
        // departureNdTextInputEditText.
        requireView().findViewById<TextInputEditText>(R.id.departureNdTextInputEditText)
            .setOnClickListener({
                findNavController().navigate(
                    TripPlanAddManualFlightFragmentDirections.toAirportSearch(
                        "CITY_WITH_AIRPORT",
                        3
                    )
                )
            })

        // Second-leg arrival uses action ID 4, so its result lands in
        // arrivalAirportNdTextInputEditText.
        requireView().findViewById<TextInputEditText>(R.id.arrivalAirportNdTextInputEditText)
            .setOnClickListener({
                findNavController().navigate(
                    TripPlanAddManualFlightFragmentDirections.toAirportSearch(
                        "CITY_WITH_AIRPORT",
                        4
                    )
                )
            })

        requireView().findViewById<TextInputEditText>(R.id.dateNdTextInputEditText)
            .setOnClickListener({
                // Marks the second-leg date field, in contrast to "departure" for the first-leg
                // date.
                calendaFag = "arrival"
                when (tripType) {
                    "roundTrip" -> findNavController().navigate(
                        TripPlanAddManualFlightFragmentDirections.toDatePicker("TYPE_ROUND")
                    )
                    else -> findNavController().navigate(
                        TripPlanAddManualFlightFragmentDirections.toDatePicker("TYPE_ONE_WAY")
                    )
                }
            })

        requireView().findViewById<TextInputEditText>(R.id.departureNdTextInputEditText)
            .addTextChangedListener(
                FlightSearchTextWatcher(
                    this, requireView().findViewById<TextInputEditText>(
                        R.id.departureNdTextInputEditText
                    ), requireView().findViewById<TextView>(R.id.departureNdErrorTextView)
                )
            )

        requireView().findViewById<TextInputEditText>(R.id.arrivalAirportNdTextInputEditText)
            .addTextChangedListener(
                FlightSearchTextWatcher(
                    this, requireView().findViewById<TextInputEditText>(
                        R.id.arrivalAirportNdTextInputEditText
                    ), requireView().findViewById<TextView>(R.id.arrivalAirportNdErrorTextView)
                )
            )

        requireView().findViewById<TextInputEditText>(R.id.dateNdTextInputEditText)
            .addTextChangedListener(
                FlightSearchTextWatcher(
                    this,
                    requireView().findViewById<TextInputEditText>(R.id.dateNdTextInputEditText),
                    requireView().findViewById<TextView>(R.id.dateNdErrorTextView)
                )
            )

        requireView().findViewById<MaskEditText>(R.id.departureTimeNdTextInputEditText)
            .addTextChangedListener(
                FlightSearchTextWatcher(
                    this, requireView().findViewById<MaskEditText>(
                        R.id.departureTimeNdTextInputEditText
                    ), requireView().findViewById<TextView>(R.id.departureTimeNdErrorTextView)
                )
            )

        requireView().findViewById<MaskEditText>(R.id.arrivalTimeNdTextInputEditText)
            .addTextChangedListener(
                FlightSearchTextWatcher(
                    this, requireView().findViewById<MaskEditText>(
                        R.id.arrivalTimeNdTextInputEditText
                    ), requireView().findViewById<TextView>(R.id.arrivalTimeNdErrorTextView)
                )
            )

    }

    @SuppressLint("SetTextI18n")
    fun onSearchCityAndAirportDialogResponse(actionID: Int, item: CityModel) {
        // Maps each action ID to a model field and a text field; an ID outside 1 to 4 matches no
        // branch and changes nothing.
        when (actionID) {
            1 -> {

                // A new CityModel gets the six fields copied over, rather than storing item
                // itself.
                departureCityModel = CityModel()
                departureCityModel?.cityName = item.cityName
                departureCityModel?.cityId = item.cityId
                departureCityModel?.countryCode = item.countryCode
                departureCityModel?.countryName = item.countryName
                departureCityModel?.airportName = item.airportName
                departureCityModel?.airportCode = item.airportCode

                // The airport code is appended in parentheses only when present; for example
                // cityName "Paris", countryName "France" and airportCode "CDG" show as "Paris,
                // France(CDG)", while a null code shows "Paris, France".
                if (item.airportCode == null) {
                    requireView().findViewById<TextInputEditText>(R.id.departureTextInputEditText)
                        ?.setText(item.cityName + ", " + item.countryName)
                } else {
                    requireView().findViewById<TextInputEditText>(R.id.departureTextInputEditText)
                        ?.setText(item.cityName + ", " + item.countryName + "(" + item.airportCode + ")")
                }

            }
            // Same copy and display as case 1, but shown in the second-leg departure field while
            // still overwriting departureCityModel.
            3 -> {

                departureCityModel = CityModel()
                departureCityModel?.cityName = item.cityName
                departureCityModel?.cityId = item.cityId
                departureCityModel?.countryCode = item.countryCode
                departureCityModel?.countryName = item.countryName
                departureCityModel?.airportName = item.airportName
                departureCityModel?.airportCode = item.airportCode

                if (item.airportCode == null) {
                    requireView().findViewById<TextInputEditText>(R.id.departureNdTextInputEditText)
                        ?.setText(item.cityName + ", " + item.countryName)
                } else {
                    requireView().findViewById<TextInputEditText>(R.id.departureNdTextInputEditText)
                        ?.setText(item.cityName + ", " + item.countryName + "(" + item.airportCode + ")")
                }

            }

            // Arrival counterpart of case 1, writing arrivalCityModel and the first-leg arrival
            // field.
            2 -> {

                arrivalCityModel = CityModel()
                arrivalCityModel?.cityName = item.cityName
                arrivalCityModel?.cityId = item.cityId
                arrivalCityModel?.countryCode = item.countryCode
                arrivalCityModel?.countryName = item.countryName
                arrivalCityModel?.airportName = item.airportName
                arrivalCityModel?.airportCode = item.airportCode

                if (item.airportCode == null) {
                    requireView().findViewById<TextInputEditText>(R.id.arrivalAirportTextInputEditText)
                        ?.setText(item.cityName + ", " + item.countryName)
                } else {
                    requireView().findViewById<TextInputEditText>(R.id.arrivalAirportTextInputEditText)
                        ?.setText(item.cityName + ", " + item.countryName + "(" + item.airportCode + ")")
                }

            }
            // Arrival counterpart of case 3: overwrites arrivalCityModel and fills the second-leg
            // arrival field.
            4 -> {
                arrivalCityModel = CityModel()
                arrivalCityModel?.cityName = item.cityName
                arrivalCityModel?.cityId = item.cityId
                arrivalCityModel?.countryCode = item.countryCode
                arrivalCityModel?.countryName = item.countryName
                arrivalCityModel?.airportName = item.airportName
                arrivalCityModel?.airportCode = item.airportCode

                if (item.airportCode == null) {
                    requireView().findViewById<TextInputEditText>(R.id.arrivalAirportNdTextInputEditText)
                        ?.setText(item.cityName + ", " + item.countryName)
                } else {
                    requireView().findViewById<TextInputEditText>(R.id.arrivalAirportNdTextInputEditText)
                        ?.setText(item.cityName + ", " + item.countryName + "(" + item.airportCode + ")")
                }
            }

        }
    }

    @SuppressLint("SimpleDateFormat")
    fun convertDateForDisplay(date: Date): String {
        // A new formatter per call means no formatter instance is shared between callers; the
        // pattern gives a two-digit day, the month abbreviation in the device's default locale,
        // and a two-digit year.
        val DATE_FORMAT_FOR_DISPLAY = SimpleDateFormat("dd MMM yy")
        return DATE_FORMAT_FOR_DISPLAY.format(date)
    }

    /**
     * Shows tv_Error and returns false for a time that fails the checks; hides it and returns true
     * otherwise.
     */
    fun validateTime(tv_Error: TextView, textTime: String): Boolean {
        var isCheck: Boolean
        // Text of four characters or fewer is rejected outright, so an empty field counts as
        // invalid and shows its error label.
        if (textTime.length > 4) {
            val splitTime = textTime.split(":")
            val hour = splitTime[0]
            val minut = splitTime[1]
            // For example "14:30" splits into 14 and 30 and passes, while "25:00" fails because 25
            // is above 23.
            isCheck = if (hour.toInt() <= 23 && minut.toInt() <= 59) {
                tv_Error.visibility = View.GONE
                true
            } else {
                tv_Error.visibility = View.VISIBLE
                false
            }
        } else {
            tv_Error.visibility = View.VISIBLE
            isCheck = false
        }
        return isCheck
    }

    /**
     * Swaps the highlight colours onto the one-way card and hides arrivalConstraintLayout; the
     * caller re-runs ConfirmTripButton afterwards.
     */
    fun SetOneWayButton() {
        requireView().findViewById<OptRoundCardView>(R.id.roundTripCardView)
            .setCardBackgroundColor(resources.getColor(R.color.off_white))
        requireView().findViewById<OptRoundCardView>(R.id.oneWayCardView)
            .setCardBackgroundColor(resources.getColor(R.color.purple))

        requireView().findViewById<TextView>(R.id.roundTripTextView)
            .setTextColor(resources.getColor(R.color.black))
        requireView().findViewById<TextView>(R.id.oneWayTextView)
            .setTextColor(resources.getColor(R.color.off_white))


        //ค้นหาตัว View หรือ Widget ที่ต้องการ
        val inputField =
            requireView().findViewById<ConstraintLayout>(R.id.arrivalConstraintLayout)
        //ซ่อน View หรือ Widget
        inputField.visibility = View.GONE

        // From here ConfirmTripButton only requires the first-leg fields and the date fields open
        // the one-way picker.
        tripType = "oneWay"

    }

    /**
     * Reverse of SetOneWayButton: highlights the round-trip card and shows arrivalConstraintLayout
     * again.
     */
    fun SetRoundTripButton() {
        requireView().findViewById<OptRoundCardView>(R.id.oneWayCardView)
            .setCardBackgroundColor(resources.getColor(R.color.off_white))
        requireView().findViewById<OptRoundCardView>(R.id.roundTripCardView)
            .setCardBackgroundColor(resources.getColor(R.color.purple))

        requireView().findViewById<TextView>(R.id.roundTripTextView)
            .setTextColor(resources.getColor(R.color.off_white))
        requireView().findViewById<TextView>(R.id.oneWayTextView)
            .setTextColor(resources.getColor(R.color.black))


        //ค้นหาตัว View หรือ Widget ที่ต้องการ
        val inputField =
            requireView().findViewById<ConstraintLayout>(R.id.arrivalConstraintLayout)
        //แสดง View หรือ Widget
        inputField.visibility = View.VISIBLE

        tripType = "roundTrip"
    }

    /**
     * Reads every field's current text, runs the four time checks, then enables the confirm button
     * only if the fields required by tripType are filled and their times are valid.
     */
    fun ConfirmTripButton() {
        var bookingRefTextInputEditText = requireView().findViewById<TextInputEditText>(
            R.id.bookingRefTextInputEditText
        ).text.toString()
        val departureTextInputEditText = requireView().findViewById<TextInputEditText>(
            R.id.departureTextInputEditText
        ).text.toString()
        val arrivalTextInputEditText = requireView().findViewById<TextInputEditText>(
            R.id.arrivalAirportTextInputEditText
        ).text.toString()
        val dateTextInputEditText =
            requireView().findViewById<TextInputEditText>(R.id.dateTextInputEditText).text.toString()
        val departureTimeTextInputEditText = requireView().findViewById<MaskEditText>(
            R.id.departureTimeTextInputEditText
        ).text.toString()
        val arrivalTimeTextInputEditText = requireView().findViewById<MaskEditText>(
            R.id.arrivalTimeTextInputEditText
        ).text.toString()

        val departureTextInputEditTextNd = requireView().findViewById<TextInputEditText>(
            R.id.departureNdTextInputEditText
        ).text.toString()
        val arrivalTextInputEditTextNd = requireView().findViewById<TextInputEditText>(
            R.id.arrivalAirportNdTextInputEditText
        ).text.toString()
        val dateTextInputEditTextNd =
            requireView().findViewById<TextInputEditText>(R.id.dateNdTextInputEditText).text.toString()
        val departureTimeTextInputEditTextNd = requireView().findViewById<MaskEditText>(
            R.id.departureTimeNdTextInputEditText
        ).text.toString()
        val arrivalTimeTextInputEditTextNd = requireView().findViewById<MaskEditText>(
            R.id.arrivalTimeNdTextInputEditText
        ).text.toString()

        // All four time checks run before the trip-type branch, so in one-way mode the second-leg
        // time error labels are still updated, for example shown when those fields are empty.
        val tv_Error_DeTime =
            requireView().findViewById<TextView>(R.id.departureTimeErrorTextView)
        val isCheckDeTime = validateTime(tv_Error_DeTime, departureTimeTextInputEditText)
        val tv_Error_ArTime =
            requireView().findViewById<TextView>(R.id.arrivalTimeErrorTextView)
        val isCheckArTime = validateTime(tv_Error_ArTime, arrivalTimeTextInputEditText)
        val tv_Error_DeTimeNd =
            requireView().findViewById<TextView>(R.id.departureTimeNdErrorTextView)
        val isCheckDeTimeNd = validateTime(tv_Error_DeTimeNd, departureTimeTextInputEditTextNd)
        val tv_Error_ArTimeNd =
            requireView().findViewById<TextView>(R.id.arrivalTimeNdErrorTextView)
        val isCheckArTimeNd = validateTime(tv_Error_ArTimeNd, arrivalTimeTextInputEditTextNd)

        // Round trip needs the booking reference, an airline selection, all ten leg fields
        // non-empty and all four times valid; one way needs the reference, the airline, the five
        // first-leg fields and its two times.
        when (tripType) {
            "roundTrip" -> {
                requireView().findViewById<MaterialButton>(R.id.confirmButton)
                    .isEnabled =
                    bookingRefTextInputEditText != "" && requireView().findViewById<MaterialSpinner>(
                        R.id.searchAirlineSpinner
                    ).getSelectedItem() != null && departureTextInputEditText != "" &&
                            arrivalTextInputEditText != "" && dateTextInputEditText != "" && departureTimeTextInputEditText != "" &&
                            arrivalTimeTextInputEditText != "" && departureTextInputEditTextNd != "" && arrivalTextInputEditTextNd != "" &&
                            dateTextInputEditTextNd != "" && departureTimeTextInputEditTextNd != "" && arrivalTimeTextInputEditTextNd != ""
                            && isCheckDeTime && isCheckArTime && isCheckDeTimeNd && isCheckArTimeNd
            }
            "oneWay" -> {
                requireView().findViewById<MaterialButton>(R.id.confirmButton)
                    .isEnabled =
                    bookingRefTextInputEditText != "" && requireView().findViewById<MaterialSpinner>(
                        R.id.searchAirlineSpinner
                    ).getSelectedItem() != null && departureTextInputEditText != "" &&
                            arrivalTextInputEditText != "" && dateTextInputEditText != "" && departureTimeTextInputEditText != "" &&
                            arrivalTimeTextInputEditText != ""
                            && isCheckDeTime && isCheckArTime
            }
            else -> {

            }
        }

    }

    /**
     * Only defers to the base class; nothing here holds view references that need clearing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Looks the id up in the current view each time; returns null when the fragment has no view.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /** Nothing is cached from the views: they are looked up when needed. */
    fun releaseViews() {
    }

    // The forms in which the Java listeners and observers of this screen call it.
    companion object {
        /**
         * JvmStatic lets Java call these as plain static methods, passing the fragment explicitly;
         * each one forwards to the matching member or field.
         */
        @JvmStatic
        fun formatDate(fragment: TripPlanAddManualFlightFragment, date: Date) = fragment.convertDateForDisplay(date)

        /** Which date field opened the calendar: "departure" or "arrival". */
        @JvmStatic
        fun getDateMode(fragment: TripPlanAddManualFlightFragment) = fragment.calendaFag

        /**
         * Returns the selectedDate field as it stands, empty unless a caller has set it.
         */
        @JvmStatic
        fun getSelectedDate(fragment: TripPlanAddManualFlightFragment) = fragment.selectedDate

        /**
         * Forwards to onSearchCityAndAirportDialogResponse, so the action ID must be 1 to 4 for
         * any field to change.
         */
        @JvmStatic
        fun applySearchResult(fragment: TripPlanAddManualFlightFragment, actionID: Int, item: CityModel) =
            fragment.onSearchCityAndAirportDialogResponse(actionID, item)

        /**
         * Re-runs the full field check and button update; it needs the view to exist, because
         * ConfirmTripButton calls requireView.
         */
        @JvmStatic
        fun validateInput(fragment: TripPlanAddManualFlightFragment) = fragment.ConfirmTripButton()
    }
}
