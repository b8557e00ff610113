package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import app.bodyfat.ScreenComposables;

/**
 * Item event for a selected series; the series must not be null.
 */
public final class SeriesSelected extends WorkoutItemEvent {
    public final WorkoutSeries serie;

    public SeriesSelected(WorkoutSeries serie) {
        super();
        ScreenComposables.checkParameterNotNull(serie, "serie");
        this.serie = serie;
    }

}
