/*
 * Carries one required exercise item as a WorkoutItemEvent, whereas ExerciseClick wraps the same
 * item type as a WorkoutEvent.
 */
package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseSelected extends WorkoutItemEvent {
    public final WorkoutExerciseItem exercise;

    public ExerciseSelected(WorkoutExerciseItem exercise) {
        super();
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.exercise = exercise;
    }

}
