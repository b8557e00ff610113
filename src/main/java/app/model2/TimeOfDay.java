/*
 * Holds an hour, minute and second as mutable ints that compare by value, print as zero-padded
 * hh:mm:ss and travel through a Parcel as three ints. copy$default builds a copy that takes the
 * chosen fields from an existing instance.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import fitnessdata.ParcelableTypeCreator;
import kotlin.jvm.internal.Intrinsics;

public final class TimeOfDay implements Parcelable {
    public static final Parcelable.Creator<TimeOfDay> CREATOR = new ParcelableTypeCreator(27);
    public int hours;
    public int minutes;
    public int seconds;

    // Hours always start at zero; bits 2 and 4 of the mask reset minutes and seconds to zero
    public TimeOfDay(int minutes2, int seconds2, int mask, int marker) {
        this(0, (mask & 2) != 0 ? 0 : minutes2, (mask & 4) != 0 ? 0 : seconds2);
    }

    public TimeOfDay(int hours2, int minutes2, int seconds2) {
        this.hours = hours2;
        this.minutes = minutes2;
        this.seconds = seconds2;
    }

    /**
     * Each set mask bit keeps the original's field instead of the argument: copy$default(t =
     * 08:30:00, 0, 45, 0, 5) keeps hours and seconds (bits 1 and 4) and gives 08:45:00.
     */
    public static TimeOfDay copy$default(TimeOfDay timeOfDay, int hours, int minutes, int seconds, int mask) {
        if ((mask & 1) != 0) {
            hours = timeOfDay.hours;
        }
        if ((mask & 2) != 0) {
            minutes = timeOfDay.minutes;
        }
        if ((mask & 4) != 0) {
            seconds = timeOfDay.seconds;
        }
        return new TimeOfDay(hours, minutes, seconds);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOfDay)) {
            return false;
        }
        TimeOfDay timeOfDay = (TimeOfDay) obj;
        if (this.hours != timeOfDay.hours || this.minutes != timeOfDay.minutes || this.seconds != timeOfDay.seconds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals (h*31 + m)*31 + s, which matches equals; for 01:02:03 that is 33*31 + 3 = 1026.
        return Integer.hashCode(this.seconds) + ((Integer.hashCode(this.hours) * 31 + Integer.hashCode(this.minutes)) * 31);
    }

    @Override
    public final String toString() {
        // Pads only values below 10, negatives included; hours 7, minutes 5 and seconds 30 print
        // as 07:05:30.
        return (this.hours < 10 ? "0" : "") + this.hours + ':' + (this.minutes < 10 ? "0" : "") + this.minutes + ':' + (this.seconds < 10 ? "0" : "") + this.seconds;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order is hours, minutes, seconds, and whatever reads the parcel back must read the
        // ints in that order.
        out.writeInt(this.hours);
        out.writeInt(this.minutes);
        out.writeInt(this.seconds);
    }
}
