/*
 * Pairs a workout exercise item with its super-serie item as a ProgramEvent.
 */
package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseSuperSerieEvent extends ProgramEvent {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    public ExerciseSuperSerieEvent(WorkoutExerciseItem exercise,
            WorkoutSuperSerieItem superSerie) {
        super();
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        // Both arguments are checked, so a null for either throws NullPointerException. Here the
        // super-serie is required, while ExerciseAndSuperSerie accepts null for it.
        Intrinsics.checkNotNullParameter(superSerie, "superSerie");
        this.exercise = exercise;
        this.superSerie = superSerie;
    }

}
