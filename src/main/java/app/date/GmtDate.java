/*
 * Holds one instant split into GMT calendar fields plus its epoch-millisecond timestamp, in the
 * form GmtDates.fromMillis builds it. Every field is final. Ordering looks only at the timestamp,
 * while equality and hashing use all nine fields.
 */
package app.date;

import app.ui2.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class GmtDate implements Comparable<GmtDate> {

    static {
        // Calling fromMillis while this class loads also initializes GmtDates, including its GMT
        // zone, before any GmtDate is used; the returned date is discarded.
        GmtDates.fromMillis(0L);
    }

    /**
     * Values are stored as given with no range check; from GmtDates they follow Calendar's fields,
     * e.g. hours 0 to 23 and dayOfMonth and dayOfYear starting at 1.
     */
    public final int seconds;
    public final int minutes;
    public final int hours;
    public final DayOfWeek dayOfWeek;
    public final int dayOfMonth;
    public final int dayOfYear;
    public final Month month;
    public final int year;
    public final long timestamp;

    /**
     * Only the two enum arguments are null-checked; the numbers are not validated.
     */
    public GmtDate(int seconds, int minutes, int hours, DayOfWeek dayOfWeek, int dayOfMonth, int dayOfYear, Month month, int year, long timestamp) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        Intrinsics.checkNotNullParameter(month, "month");
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    /**
     * Compares timestamps alone, so two dates with the same timestamp give 0 even if their other
     * fields differ.
     */
    @Override // java.lang.Comparable
    public final int compareTo(GmtDate gmtDate) {
        GmtDate other = gmtDate;
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.compare(this.timestamp, other.timestamp);
    }

    /**
     * True only when all nine fields match, with the enums compared by identity.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GmtDate)) {
            return false;
        }
        GmtDate gmtDate = (GmtDate) obj;
        return this.seconds == gmtDate.seconds && this.minutes == gmtDate.minutes && this.hours == gmtDate.hours && this.dayOfWeek == gmtDate.dayOfWeek && this.dayOfMonth == gmtDate.dayOfMonth && this.dayOfYear == gmtDate.dayOfYear && this.month == gmtDate.month && this.year == gmtDate.year && this.timestamp == gmtDate.timestamp;
    }

    /**
     * Seconds are folded in first and then each following field through HashCombiner.combine with
     * 31 as its last argument; the timestamp's Long.hashCode is added last, so the same fields
     * feed the hash as feed equals.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        long timestamp = this.timestamp;
        return Long.hashCode(timestamp) + HashCombiner.combine(this.year, (this.month.hashCode() + HashCombiner.combine(this.dayOfYear, HashCombiner.combine(this.dayOfMonth, (this.dayOfWeek.hashCode() + HashCombiner.combine(this.hours, HashCombiner.combine(this.minutes, Integer.hashCode(this.seconds) * 31, 31), 31)) * 31, 31), 31)) * 31, 31);
    }

    /**
     * Prints every field in declaration order, as GMTDate(seconds=..., minutes=..., ...,
     * timestamp=...), with an upper-case GMT prefix.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GMTDate(seconds=");
        sb.append(this.seconds);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", hours=");
        sb.append(this.hours);
        sb.append(", dayOfWeek=");
        sb.append(this.dayOfWeek);
        sb.append(", dayOfMonth=");
        sb.append(this.dayOfMonth);
        sb.append(", dayOfYear=");
        sb.append(this.dayOfYear);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(")");
        return sb.toString();
    }
}
