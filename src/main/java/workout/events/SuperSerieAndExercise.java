/*
 * Pairs a super-serie item with an exercise item as a WorkoutItemEvent; both are required.
 */
package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class SuperSerieAndExercise extends WorkoutItemEvent {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    public SuperSerieAndExercise(
            WorkoutExerciseItem exercise,
            WorkoutSuperSerieItem superSerie) {
        super();
        // The super-serie is checked before the exercise, so when both are null the
        // NullPointerException names superSerie, even though exercise is the first parameter.
        Intrinsics.checkNotNullParameter(superSerie, "superSerie");
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.superSerie = superSerie;
        this.exercise = exercise;
    }

}
