/*
 * Immutable state of the self-assigned workouts list: a loading flag, the list data, whether a
 * filter is applied, and the selected tab index. A second constructor fills defaults chosen by a
 * bit mask. equals, hashCode and toString cover all four fields by value.
 */
package app.workout2;

import app.ui.lambda.ArgsBundleUtils;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData;
import kotlin.jvm.internal.Intrinsics;

public final class SelfAssignedWorkoutsUiState {
    public static final int DEFAULT_TAB = 0;
    public final SelfAssignedListData data;
    public final boolean isFiltered;
    public final boolean loading;
    /**
     * The mask constructor has no bit for this field, so callers must always supply the tab.
     */
    public final int tabSelected;

    public SelfAssignedWorkoutsUiState(boolean loading, SelfAssignedListData selfAssignedListData, boolean isFiltered, int tabSelected) {
        // data is required; a null throws at once, so hashCode can call data.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(selfAssignedListData, "data");
        this.loading = loading;
        this.data = selfAssignedListData;
        this.isFiltered = isFiltered;
        this.tabSelected = tabSelected;
    }

    // Bits 1, 2 and 4 of defaultsMask replace loading, data and isFiltered with their defaults.
    public SelfAssignedWorkoutsUiState(boolean loading, SelfAssignedListData selfAssignedListData, boolean isFiltered, int tabSelected, int defaultsMask) {
        // For example, mask 6 keeps loading, replaces data with new SelfAssignedListData() and
        // sets isFiltered to false; mask 0 keeps every argument.
        this((defaultsMask & 1) != 0 ? false : loading, (defaultsMask & 2) != 0 ? new SelfAssignedListData() : selfAssignedListData, (defaultsMask & 4) != 0 ? false : isFiltered, tabSelected);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelfAssignedWorkoutsUiState)) {
            return false;
        }
        SelfAssignedWorkoutsUiState selfAssignedWorkoutsUiState = (SelfAssignedWorkoutsUiState) obj;
        return this.loading == selfAssignedWorkoutsUiState.loading && Intrinsics.areEqual(this.data, selfAssignedWorkoutsUiState.data) && this.isFiltered == selfAssignedWorkoutsUiState.isFiltered && this.tabSelected == selfAssignedWorkoutsUiState.tabSelected;
    }

    @Override
    public final int hashCode() {
        // Folds loading, then data, then isFiltered with 31 as the multiplier, and adds
        // tabSelected's hash last.
        return Integer.hashCode(this.tabSelected) + ArgsBundleUtils.combineBoolean(this.isFiltered, (this.data.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SelfAssignedWorkoutsUiState(loading=" + this.loading + ", data=" + this.data + ", isFiltered=" + this.isFiltered + ", tabSelected=" + this.tabSelected + ")";
    }
}
