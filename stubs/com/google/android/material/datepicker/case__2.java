// Stand-in for Material's month pager adapter: its calendar constraints, whose start month the calendar scrolls from.
package com.google.android.material.datepicker;

import java.util.Calendar;

public class case__2 {
    public final Constraints case__3;

    public case__2(Calendar startMonth) {
        case__3 = new Constraints(new Month(startMonth));
    }

    /** The months that may be shown; const__3 is the first. */
    public static final class Constraints {
        public final Month const__3;

        Constraints(Month start) {
            const__3 = start;
        }
    }

    /** A month, as the calendar of its first day. */
    public static final class Month {
        public final Calendar const__3;

        Month(Calendar firstOfMonth) {
            const__3 = firstOfMonth;
        }
    }
}
