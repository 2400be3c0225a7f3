/*
 * Builds UTC calendars: newCalendar copies an instant or gives the epoch, and copy combines the
 * two to keep only a calendar's year, month and day.
 */
package ui.calendar;

import java.util.Calendar;
import java.util.TimeZone;

/** UTC calendars. */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** A UTC calendar at the given one's instant, or cleared (the epoch) for null. */
    public static Calendar newCalendar(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source == null) {
            calendar.clear();
        } else {
            // Copying the instant, not the fields, keeps the moment but reads its fields in UTC,
            // so 23:00 at UTC-2 falls on the next day at 01:00 UTC.
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }

    /** A UTC calendar at the start of the given one's day. */
    public static Calendar copy(Calendar source) {
        Calendar day = newCalendar(source);
        // Starting from a cleared calendar leaves hour, minute, second and millisecond at zero,
        // e.g. 10:45 UTC on the 3rd gives 00:00 UTC on the 3rd.
        Calendar copy = newCalendar(null);
        copy.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return copy;
    }
}
