/*
 * Carries a workout exercise item, optionally paired with a super-serie item, as a WorkoutEvent.
 */
package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import app.session.WorkoutEvent;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseAndSuperSerie extends WorkoutEvent {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    public ExerciseAndSuperSerie(WorkoutExerciseItem exercise,
            WorkoutSuperSerieItem workoutSuperSerieItem) {
        super();
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.exercise = exercise;
        // Only the exercise is null-checked, so superSerie may hold null and readers must allow
        // for that.
        this.superSerie = workoutSuperSerieItem;
    }

}
