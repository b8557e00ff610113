/*
 * Immutable snapshot of the detail screen: a loading flag plus the CalendarData2 being shown, or
 * null before anything is shown. It lives in DetailEventViewModel.detailState. Value equality lets
 * the StateFlow skip repeated identical snapshots.
 */
package app.workout.session;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class DetailEventUiState {
    public final boolean loading;
    public final CalendarData2 data;

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public DetailEventUiState(boolean loading, CalendarData2 calendarData, int defaultsMask) {
        // Bit 1 forces loading to false and bit 2 forces data to null. Mask 3 gives the empty
        // initial state, while mask 1, as used by setDetailUi, keeps the passed data.
        this((defaultsMask & 1) != 0 ? false : loading, (defaultsMask & 2) != 0 ? null : calendarData);
    }

    private DetailEventUiState(boolean loading, CalendarData2 calendarData) {
        this.loading = loading;
        this.data = calendarData;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DetailEventUiState)) return false;
        DetailEventUiState detailEventUiState = (DetailEventUiState) other;

        // data is compared with Intrinsics.areEqual, so two null data values count as equal.
        return loading == detailEventUiState.loading &&
                Intrinsics.areEqual(data, detailEventUiState.data);
    }

    public int hashCode() {
        // A null data contributes 0.
        return Boolean.hashCode(loading) * 31 + (data == null ? 0 : data.hashCode());
    }

    public String toString() {
        return "DetailEventUiState(loading=" + loading + ", data=" + data + ")";
    }
}
