/*
 * Wraps android.widget.CalendarView, turning its zero-based month into Calendar's 1-to-12 month
 * and reporting each selection to one listener.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the calendar library's month view, which the registry doesn't serve: it hands on
 * to android.widget.CalendarView and reports the selected day.
 */
public class CalendarView extends FrameLayout {
    private final android.widget.CalendarView calendarView;
    private Calendar selected;
    private OnCalendarSelectListener listener;

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls this method, while the library calls it when a day outside its
         * allowed range is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendarView = new android.widget.CalendarView(context);
        addView(calendarView);
        java.util.Calendar today = java.util.Calendar.getInstance();
        selected = day(today);
        calendarView.setDate(today.getTimeInMillis());
        calendarView.setOnDateChangeListener((view, year, month, day) -> select(new Calendar(year, month + 1, day), true));
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void scrollToPre() {
        scrollMonths(-1);
    }

    public void scrollToNext() {
        scrollMonths(1);
    }

    /** The same day some months on, clamped to that month's length. */
    private void scrollMonths(int months) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(selected.getYear(), selected.getMonth() - 1, 1);
        c.add(java.util.Calendar.MONTH, months);
        c.set(java.util.Calendar.DAY_OF_MONTH, Math.min(selected.getDay(), c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        calendarView.setDate(c.getTimeInMillis());
        select(day(c), false);
    }

    private static Calendar day(java.util.Calendar c) {
        return new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        if (listener != null) listener.onCalendarSelect(calendar, isClick);
    }
}
