package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import app.session.WorkoutEvent;

import app.bodyfat.ScreenComposables;

/**
 * Workout event carrying a superserie alone; it must not be null.
 */
public final class SuperSerieOnly extends WorkoutEvent {
    public final WorkoutSuperSerieItem superSerie;

    public SuperSerieOnly(WorkoutSuperSerieItem superserie) {
        super();
        ScreenComposables.checkParameterNotNull(superserie, "superserie");
        this.superSerie = superserie;
    }

}
