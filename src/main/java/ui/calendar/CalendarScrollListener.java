/*
 * Keeps a month toggle button and the host's current month in step with a scrolling RecyclerView
 * of months, and announces the button text for accessibility once scrolling stops. Each scroll
 * step picks an item position and adds that many months to the first month of the calendar
 * constraints. It then stores the result on the host and formats it as the button label.
 */
package ui.calendar;

import android.text.format.DateUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MonthsPagerAdapter;

import java.util.Calendar;

import recycler.ScrollListener;

public final class CalendarScrollListener extends ScrollListener
{
    public final CalendarHost host;
    public final MonthsPagerAdapter monthAdapter;
    public final MaterialButton toggleButton;

    public CalendarScrollListener(final CalendarHost host, final MonthsPagerAdapter monthAdapter, final MaterialButton toggleButton) {
        super();
        this.host = host;
        this.monthAdapter = monthAdapter;
        this.toggleButton = toggleButton;
    }

    @Override
    public final void onScrollStateChanged(final int newState, final RecyclerView recyclerView) {
        // The month label is announced once scrolling settles rather than on every scroll step.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.announceForAccessibility(this.toggleButton.getText());
        }
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        int position;
        // Negative dx reads the first visible item and any other dx the last, so the edge in the
        // direction of travel decides the month; calls with zero dx, such as purely vertical ones,
        // use the last visible item.
        if (dx < 0) {
            position = ((LinearLayoutManager) this.host.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        }
        else {
            position = ((LinearLayoutManager) this.host.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        }
        final Calendar monthStart = CalendarUtils.copy(this.monthAdapter.calendarConstraints.start.firstOfMonth);
        // position counts months; e.g. a January start with position 3 gives April.
        monthStart.add(Calendar.MONTH, position);
        // The host's current month is replaced on every scroll callback, not just when the month
        // changes.
        this.host.currentMonth = new CalendarMonth(monthStart);
        final Calendar calendar = CalendarUtils.copy(this.monthAdapter.calendarConstraints.start.firstOfMonth);
        calendar.add(Calendar.MONTH, position);
        // The label is formatted from the first of that month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        final Calendar firstDay = CalendarUtils.copy(calendar);
        // The flag value 8228 is passed to DateUtils unchanged; the resulting text becomes the
        // label that onScrollStateChanged later announces.
        final CharSequence formatDateTime = DateUtils.formatDateTime(null, firstDay.getTimeInMillis(), 8228);
        this.toggleButton.setText(formatDateTime);
    }

}
