// Stand-in for Material's month pager adapter: its calendar constraints, whose start month the calendar scrolls from.
package com.google.android.material.datepicker;

import java.util.Calendar;

public class MonthsPagerAdapter {
    public final Constraints calendarConstraints;

    public MonthsPagerAdapter(Calendar startMonth) {
        calendarConstraints = new Constraints(new Month(startMonth));
    }

    /** The months that may be shown; start is the first. */
    public static final class Constraints {
        public final Month start;

        Constraints(Month start) {
            this.start = start;
        }
    }

    /** A month, as the calendar of its first day. */
    public static final class Month {
        public final Calendar firstOfMonth;

        Month(Calendar firstOfMonth) {
            // Stored as given; Material's Month copies the calendar and moves it to day 1.
            this.firstOfMonth = firstOfMonth;
        }
    }
}
