/*
 * A full-screen date-picker dialog built on a cosmocalendar CalendarView. onViewCreated stores
 * today's year, month and day in the public fields and picks single or range selection from the
 * navigation argument. It then hands the fragment itself to CalendarDisabledDaysListener as the
 * month-change listener and to CalendarClickListener as the confirm handler.
 */
package com.tortetix.tagthai.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.dialogs.CalendarClickListener
import app.ui.dialogs.CalendarDialogArgs
import app.ui.dialogs.CalendarDisabledDaysListener
import com.applikeysolutions.cosmocalendar.model.Month
import com.applikeysolutions.cosmocalendar.utils.SelectionType
import com.applikeysolutions.cosmocalendar.view.CalendarView
import com.tortetix.tagthai.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar

/**
 * The date picker: a range (TYPE "TYPE_ROUND") or one day ("TYPE_ONE_WAY") from today on; confirm
 * puts the picked dates into the shared DialogViewModel's calendarLiveData.
 */
class CalendarDialogFragment : DialogFragment() {
    /**
     * Koin's sharedViewModel scopes this to the activity, so values written here stay readable
     * after the dialog is dismissed.
     */
    val dialogViewModel: DialogViewModel by sharedViewModel()

    /** Today: days of earlier months, and of this month before lastDay, cannot be picked. */
    @JvmField var year = 0
    @JvmField var month = 0
    @JvmField var lastDay = 0

    /**
     * Looks the id up in the fragment's view, which is null before onCreateView and after the view
     * is destroyed, so the result can be null.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the full-screen style applies to it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val today = Calendar.getInstance()
        year = today.get(Calendar.YEAR)
        month = today.get(Calendar.MONTH)
        lastDay = today.get(Calendar.DAY_OF_MONTH)
        val calendarView = view.findViewById<CalendarView>(R.id.calendarView)
        // With no arguments, type is null and falls through to range selection; only the exact
        // string TYPE_ONE_WAY selects a single day.
        val type = arguments?.let { CalendarDialogArgs.fromBundle(it).type }
        calendarView.setSelectionType(if (type == "TYPE_ONE_WAY") SelectionType.SINGLE else SelectionType.RANGE)
        val disabledDays = CalendarDisabledDaysListener(this)
        calendarView.setOnMonthChangeListener(disabledDays)
        // Called once by hand with the current month, so the first month shown is handled before
        // the user scrolls to another.
        disabledDays.onMonthChanged(Month(today))
        view.findViewById<View>(R.id.confirmButton).setOnClickListener(CalendarClickListener(this))
    }
}
