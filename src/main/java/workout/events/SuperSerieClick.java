package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import app.bodyfat.ScreenComposables;

/**
 * Event raised for a superserie; it must not be null.
 */
public final class SuperSerieClick extends ProgramEvent {
    public final WorkoutSuperSerieItem superSerie;

    public SuperSerieClick(WorkoutSuperSerieItem superSerie) {
        super();
        ScreenComposables.checkParameterNotNull(superSerie, "superSerie");
        this.superSerie = superSerie;
    }

}
