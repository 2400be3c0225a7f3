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
    public final void onScrollStateChanged(final int awakeState, final RecyclerView recyclerView) {
        // State 0 is the idle state, so the month label is announced once scrolling settles rather
        // than on every scroll step.
        if (awakeState == 0) {
            recyclerView.announceForAccessibility(this.toggleButton.getText());
        }
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        int position;
        // Negative dx (scrolling back) and forward scrolling use different position lookups;
        // either result is a month offset from the adapter's start month.
        if (n < 0) {
            position = ((LinearLayoutManager) this.host.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        }
        else {
            position = ((LinearLayoutManager) this.host.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        }
        final Calendar monthStart = CalendarUtils.copy(this.monthAdapter.calendarConstraints.start.firstOfMonth);
        // Field 2 is Calendar.MONTH, so position counts months; e.g. a January start with position
        // 3 gives April.
        monthStart.add(2, position);
        this.host.currentMonth = new CalendarMonth(monthStart);
        final Calendar calendar = CalendarUtils.copy(this.monthAdapter.calendarConstraints.start.firstOfMonth);
        calendar.add(2, position);
        // Field 5 is DAY_OF_MONTH, so the label is formatted from the first of that month.
        calendar.set(5, 1);
        final Calendar firstDay = CalendarUtils.copy(calendar);
        final int month = firstDay.get(2);
        final int year = firstDay.get(1);
        final int maximum = firstDay.getMaximum(7);
        final int actualMaximum = firstDay.getActualMaximum(5);
        final long timeInMillis = firstDay.getTimeInMillis();
        final CharSequence formatDateTime = DateUtils.formatDateTime(null, firstDay.getTimeInMillis(), 8228);
        this.toggleButton.setText(formatDateTime);
    }

}
