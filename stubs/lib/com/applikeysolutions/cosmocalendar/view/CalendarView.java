// Library replacement (cosmocalendar 1.0.4, served by no registry we can use): a month calendar with
// the members the app calls. It shows one month at a time (previous/next buttons, which report the
// new month to the OnMonthChangeListener) as rows of day cells; a tap selects a day (SINGLE) or the
// start and then the end of a range (RANGE); days matching the DisabledDaysCriteria cannot be tapped.
package com.applikeysolutions.cosmocalendar.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applikeysolutions.cosmocalendar.listeners.OnMonthChangeListener;
import com.applikeysolutions.cosmocalendar.model.Month;
import com.applikeysolutions.cosmocalendar.settings.lists.DisabledDaysCriteria;
import com.applikeysolutions.cosmocalendar.settings.lists.DisabledDaysCriteriaType;
import com.applikeysolutions.cosmocalendar.utils.SelectionType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarView extends LinearLayout {
    private final Calendar shownMonth = Calendar.getInstance();
    private int selectionType = SelectionType.SINGLE;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private DisabledDaysCriteria disabledDaysCriteria;
    private OnMonthChangeListener onMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes reach only LinearLayout in this stub, so a selection type, colors or other
     * calendar settings written in XML are ignored; the library reads its own attributes from the
     * layout (a selection type set there, for example), so here they must be set through the
     * setters.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        atMidnight(shownMonth);
        draw();
    }

    public void setSelectionType(int selectionType) {
        this.selectionType = selectionType;
        clearSelections();
    }

    public void setDisabledDaysCriteria(DisabledDaysCriteria criteria) {
        this.disabledDaysCriteria = criteria;
        draw();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener onMonthChangeListener) {
        this.onMonthChangeListener = onMonthChangeListener;
    }

    /** Removes the selection. */
    public void clearSelections() {
        rangeStart = null;
        rangeEnd = null;
        draw();
    }

    /** The selected day, or every day of the selected range, in order. */
    public List<Calendar> getSelectedDates() {
        List<Calendar> dates = new ArrayList<>();
        if (rangeStart != null) {
            Calendar day = (Calendar) rangeStart.clone();
            Calendar last = rangeEnd != null ? rangeEnd : rangeStart;
            while (!day.after(last)) {
                dates.add((Calendar) day.clone());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return dates;
    }

    private void goToMonth(int offset) {
        shownMonth.add(Calendar.MONTH, offset);
        draw();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChanged(new Month((Calendar) shownMonth.clone()));
        }
    }

    private void select(Calendar day) {
        if (selectionType == SelectionType.RANGE && rangeStart != null && rangeEnd == null && !day.before(rangeStart)) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        draw();
    }

    private boolean isDisabled(Calendar day) {
        if (disabledDaysCriteria == null) {
            return false;
        }
        int number = disabledDaysCriteria.getCriteriaType() == DisabledDaysCriteriaType.DAYS_OF_MONTH
                ? day.get(Calendar.DAY_OF_MONTH) : day.get(Calendar.DAY_OF_WEEK);
        return disabledDaysCriteria.getDays().contains(number);
    }

    private boolean isSelected(Calendar day) {
        return rangeStart != null && !day.before(rangeStart) && !day.after(rangeEnd != null ? rangeEnd : rangeStart);
    }

    private void draw() {
        removeAllViews();
        LinearLayout header = row();
        header.addView(cell("<", v -> goToMonth(-1)));
        TextView title = cell(new Month(shownMonth).getMonthName(), null);
        title.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(title);
        header.addView(cell(">", v -> goToMonth(1)));
        LinearLayout week = row();
        Calendar day = (Calendar) shownMonth.clone();
        for (int i = Calendar.SUNDAY; i < day.get(Calendar.DAY_OF_WEEK); i++) {
            week.addView(cell("", null));
        }
        while (day.get(Calendar.MONTH) == shownMonth.get(Calendar.MONTH)) {
            final Calendar date = (Calendar) day.clone();
            TextView cell = cell(String.valueOf(date.get(Calendar.DAY_OF_MONTH)), v -> select(date));
            cell.setEnabled(!isDisabled(date));
            cell.setTextColor(cell.isEnabled() ? Color.BLACK : Color.LTGRAY);
            cell.setSelected(isSelected(date));
            cell.setBackgroundColor(cell.isSelected() ? Color.rgb(255, 204, 128) : Color.TRANSPARENT);
            week.addView(cell);
            if (date.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                week = row();
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, OnClickListener onClick) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (onClick != null) {
            cell.setOnClickListener(onClick);
        }
        return cell;
    }

    private static void atMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
