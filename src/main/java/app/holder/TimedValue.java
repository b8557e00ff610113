/*
 * Pairs a possibly null value with a time amount and its TimeUnit in final fields, and bases
 * equality, hashing and the string form on all three.
 */
package app.holder;


import java.util.concurrent.TimeUnit;
import java.util.Objects;

public final class TimedValue {
    /** The held value; may be {@code null}. */
    public final Object value;

    /** The time value. */
    public final long time;

    /** The TimeUnit used to measure the time value. */
    public final TimeUnit unit;

    /**
     * The unit must be non-null, else NullPointerException, since hashCode dereferences it without
     * a check; value may be null.
     */
    public TimedValue(Object value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        Objects.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    @Override
    public boolean equals(Object o) {
        // Null and any object of another type compare unequal.
        if (!(o instanceof TimedValue)) {
            return false;
        } else {
            TimedValue that = (TimedValue) o;
            return Objects.equals(this.value, that.value)
                    && this.time == that.time
                    && Objects.equals(this.unit, that.unit);
        }
    }

    @Override
    public int hashCode() {
        // Example: null value and time 5 give h = 0 and a folded time of 5, so the result is
        // unit.hashCode() + 155.
        int h = (this.value != null ? this.value.hashCode() : 0) * 31;
        long v = this.time;
        return this.unit.hashCode() + (h + (int) (v ^ v >>> 31)) * 31;
    }

    @Override
    public String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
