/*
 * Carries the workout exercise item of a click as a WorkoutEvent; the constructor rejects a null
 * exercise with NullPointerException.
 */
package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import app.session.WorkoutEvent;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseClick extends WorkoutEvent {
    public final WorkoutExerciseItem exercise;

    public ExerciseClick(WorkoutExerciseItem exercise) {
        super();
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.exercise = exercise;
    }

}
