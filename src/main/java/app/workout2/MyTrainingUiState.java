/*
 * Immutable state of the My Training list: a loading flag, the filter options in use and the
 * trainings shown. The mask constructor supplies a new FilterOptions or the empty list for masked
 * fields. It then rejects null for the two object fields, so an unmasked null argument fails.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MyTrainingUiState {

    public final boolean loading;
    public final FilterOptions filterOptions;
    public final List myTraining;

    // Each set bit of the mask replaces one argument with its default value.
    public MyTrainingUiState(boolean loading, FilterOptions filterOptions, List myTraining, int mask) {
        // With mask 6, as MyTrainingActionHandler passes it, loading stays as given while
        // filterOptions becomes new FilterOptions() and myTraining the empty list. That is why
        // passing null for both is allowed there.
        if ((mask & 1) != 0) {
            loading = false;
        }
        if ((mask & 2) != 0) {
            filterOptions = new FilterOptions();
        }
        if ((mask & 4) != 0) {
            myTraining = EmptyList.INSTANCE;
        }
        // These checks run after the defaults are applied, so they only reject nulls whose mask
        // bits were not set.
        Intrinsics.checkNotNullParameter(filterOptions, "filterOptions");
        Intrinsics.checkNotNullParameter(myTraining, "myTraining");

        this.loading = loading;
        this.filterOptions = filterOptions;
        this.myTraining = myTraining;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MyTrainingUiState(loading=");
        sb.append(this.loading);
        sb.append(", filterOptions=");
        sb.append(this.filterOptions);
        sb.append(", myTraining=");
        sb.append(this.myTraining);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.loading);
        // Neither object field can be null here, so their hashes are used without a null check.
        return ((result * 31 + this.filterOptions.hashCode()) * 31 + this.myTraining.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MyTrainingUiState) {
                MyTrainingUiState other = (MyTrainingUiState) obj;
                // Filters and list are compared with equals, so two states holding equal but
                // distinct FilterOptions objects count as the same state.
                if (this.loading == other.loading && Intrinsics.areEqual(this.filterOptions, other.filterOptions) && Intrinsics.areEqual(this.myTraining, other.myTraining)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
