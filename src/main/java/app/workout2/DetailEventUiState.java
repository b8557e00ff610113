/*
 * Immutable value holding a loading flag and optional calendar data for an event detail screen.
 * Equality and hashing cover both fields, so a holder of this state can tell when it really
 * changed.
 */
package app.workout2;

import app.workout.session.CalendarData2;
import kotlin.jvm.internal.Intrinsics;

public final class DetailEventUiState {

    public final CalendarData2 detailData;

    public final boolean loading;

    // Each set bit of the mask replaces one argument with its default value.
    public DetailEventUiState(boolean loading, CalendarData2 detailData, int mask) {
        // Mask 3 gives loading false and no data whatever was passed, while mask 0 keeps both
        // arguments as given.
        CalendarData2 calendarData2;
        if ((mask & 1) != 0) {
            loading = false;
        }

        if ((mask & 2) != 0) {
            calendarData2 = null;
        } else {
            calendarData2 = detailData;
        }

        this.loading = loading;
        this.detailData = calendarData2;
    }

    @Override
    public final String toString() {
        return "DetailEventUiState(loading=" + this.loading + ", data=" + this.detailData + ")";
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.loading) * 31;
        CalendarData2 data = this.detailData;
        int dataHash;
        if (data == null) {
            dataHash = 0;
        } else {
            dataHash = data.hashCode();
        }

        return result + dataHash;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when this is the same instance, or another DetailEventUiState with the same
        // loading flag and equal data. Two null data values count as equal.
        if (this != obj) {
            if (obj instanceof DetailEventUiState) {
                DetailEventUiState other = (DetailEventUiState) obj;
                if (this.loading == other.loading && Intrinsics.areEqual(this.detailData, other.detailData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
