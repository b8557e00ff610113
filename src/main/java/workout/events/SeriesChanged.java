package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import app.bodyfat.ScreenComposables;

/**
 * Item event for a changed series; the series must not be null.
 */
public final class SeriesChanged extends WorkoutItemEvent {
    public final WorkoutSeries serie;

    public SeriesChanged(WorkoutSeries serie) {
        super();
        ScreenComposables.checkParameterNotNull(serie, "serie");
        this.serie = serie;
    }

}
