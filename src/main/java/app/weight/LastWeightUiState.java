/*
 * Immutable snapshot of the latest-weight screen: a loading flag and the current weight data,
 * which may be null. equals and hashCode cover both fields, so a state flow treats two equal
 * snapshots as no change.
 */
package app.weight;

import com.zalnerix.common.entities.api.home.CurrentWeightData;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class LastWeightUiState {
    public final CurrentWeightData currentWeightData;
    public final boolean loading;

    // Each set bit of i replaces the matching parameter with its default value
    public LastWeightUiState(boolean z, CurrentWeightData currentWeightData, int i) {
        // Example: mask 3 gives loading false and null data whatever is passed, while mask 0 keeps
        // both arguments.
        this.loading = (i & 1) != 0 ? false : z;
        this.currentWeightData = (i & 2) != 0 ? null : currentWeightData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastWeightUiState)) {
            return false;
        }
        LastWeightUiState lastWeightUiState = (LastWeightUiState) obj;
        return this.loading == lastWeightUiState.loading && Intrinsics.areEqual(this.currentWeightData, lastWeightUiState.currentWeightData);
    }

    @Override
    public final int hashCode() {
        // Null weight data adds 0, so two empty states with the same flag hash the same.
        int iHashCode = Boolean.hashCode(this.loading) * 31;
        CurrentWeightData currentWeightData = this.currentWeightData;
        return iHashCode + (currentWeightData == null ? 0 : currentWeightData.hashCode());
    }

    @Override
    public final String toString() {
        return "LastWeightUiState(loading=" + this.loading + ", currentWeightData=" + this.currentWeightData + ")";
    }
}
