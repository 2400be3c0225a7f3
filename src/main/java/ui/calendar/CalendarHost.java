/*
 * Holds the month list view and a mutable current month, which stays null until something assigns
 * it.
 */
package ui.calendar;

import androidx.recyclerview.widget.RecyclerView;

/** The calendar screen: its month list and the month now shown. */
public final class CalendarHost {
    /** Days in a week row. */
    public static final int spanCount = 7;
    public final RecyclerView recyclerView;
    public CalendarMonth currentMonth;

    public CalendarHost(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
