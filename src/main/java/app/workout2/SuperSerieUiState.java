package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import java.util.List;
import java.util.Objects;

/**
 * The reorder screen of a super serie (SuperSerieViewModel): whether it is loading, the super serie
 * and its exercises in the order shown.
 */
public final class SuperSerieUiState {
    public final boolean loading;
    public final WorkoutSuperSerieItem superSerie;
    public final List<? extends WorkoutItem> workoutItems;

    /**
     * Mask bits 1, 2 and 4 reset loading, superSerie and workoutItems to false, null and null; mask
     * 15 gives the empty state.
     */
    public SuperSerieUiState(boolean loading, WorkoutSuperSerieItem superSerie, List<? extends WorkoutItem> workoutItems, int mask) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? null : superSerie, (mask & 4) != 0 ? null : workoutItems);
    }

    public SuperSerieUiState(boolean loading, WorkoutSuperSerieItem superSerie, List<? extends WorkoutItem> workoutItems) {
        this.loading = loading;
        this.superSerie = superSerie;
        this.workoutItems = workoutItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuperSerieUiState)) {
            return false;
        }
        SuperSerieUiState other = (SuperSerieUiState) obj;
        return this.loading == other.loading && Objects.equals(this.superSerie, other.superSerie) && Objects.equals(this.workoutItems, other.workoutItems);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.loading, this.superSerie, this.workoutItems);
    }

    @Override
    public final String toString() {
        return "SuperSerieUiState(loading=" + this.loading + ", superSerie=" + this.superSerie + ", workoutItems=" + this.workoutItems + ")";
    }
}
