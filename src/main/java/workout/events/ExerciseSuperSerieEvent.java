package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import app.bodyfat.ScreenComposables;

/**
 * Event pairing an exercise with its superserie; both must be non-null.
 */
public final class ExerciseSuperSerieEvent extends ProgramEvent {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    public ExerciseSuperSerieEvent(WorkoutExerciseItem exercise,
            WorkoutSuperSerieItem superSerie) {
        super();
        ScreenComposables.checkParameterNotNull(exercise, "exercise");
        ScreenComposables.checkParameterNotNull(superSerie, "superSerie");
        this.exercise = exercise;
        this.superSerie = superSerie;
    }

}
