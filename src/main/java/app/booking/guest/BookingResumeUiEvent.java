/*
 * Immutable value that pairs a loading flag with an error flag, and compares, hashes and prints by
 * both fields.
 */
package app.booking.guest;

public final class BookingResumeUiEvent {

    public final boolean loading;

    public final boolean showError;

    /** All defaults (neither loading nor error), the form Kotlin callers write as BookingResumeUiEvent(). */
    public BookingResumeUiEvent() {
        this(false, false, 3);
    }

    /**
     * Each set bit of mask replaces an argument with false: bit 1 replaces loading and bit 2
     * replaces showError. The no-argument form's mask 3 therefore always gives (false, false), and
     * (true, true, 2) gives loading true and showError false.
     */
    public BookingResumeUiEvent(boolean loading, boolean showError, int mask) {
        loading = (mask & 1) != 0 ? false : loading;
        showError = (mask & 2) != 0 ? false : showError;
        this.loading = loading;
        this.showError = showError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingResumeUiEvent)) {
            return false;
        }
        BookingResumeUiEvent bookingResumeUiEvent = (BookingResumeUiEvent) obj;
        return this.loading == bookingResumeUiEvent.loading && this.showError == bookingResumeUiEvent.showError;
    }

    public final int hashCode() {
        // Example: loading true and showError false give 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.showError) + (Boolean.hashCode(this.loading) * 31);
    }

    public final String toString() {
        return "BookingResumeUiEvent(loading=" + this.loading + ", showError=" + this.showError + ")";
    }
}
