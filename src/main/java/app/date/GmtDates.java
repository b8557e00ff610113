/*
 * Turns an epoch-millisecond value, or the current time when it is null, into a GmtDate by reading
 * each field of a Calendar set to the GMT zone with the root locale.
 */
package app.date;


import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public abstract class GmtDates {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    /**
     * A null timestamp leaves the Calendar at the moment it was created.
     */
    public static final GmtDate fromMillis(Long timestamp) {
        Calendar calendar = Calendar.getInstance(GMT, Locale.ROOT);
        Intrinsics.checkNotNull(calendar);
        if (timestamp != null) {
            calendar.setTimeInMillis(timestamp.longValue());
        }
        // Zone offset plus daylight saving offset
        int zoneOffset = calendar.get(15);
        // Both offsets are 0 in GMT, so the stored timestamp equals the Calendar's millis.
        long timeInMillis = calendar.getTimeInMillis() + (calendar.get(16) + zoneOffset);
        int seconds = calendar.get(13);
        int minutes = calendar.get(12);
        int hours = calendar.get(11);
        // Calendar starts the week at Sunday = 1; shift so that Monday is index 0
        DayOfWeek dayOfWeek = DayOfWeek.values()[(calendar.get(7) + 5) % 7];
        int dayOfMonth = calendar.get(5);
        int dayOfYear = calendar.get(6);
        // Calendar months are 0-based, so this works only while the enum keeps calendar order with
        // JANUARY at index 0.
        Month month = Month.values()[calendar.get(2)];
        int year = calendar.get(1);
        return new GmtDate(seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year, timeInMillis);
    }
}
