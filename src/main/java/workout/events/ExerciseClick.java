package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import app.session.WorkoutEvent;

import app.bodyfat.ScreenComposables;

/**
 * Workout event carrying one exercise; the exercise must not be null.
 */
public final class ExerciseClick extends WorkoutEvent {
    public final WorkoutExerciseItem exercise;

    public ExerciseClick(WorkoutExerciseItem exercise) {
        super();
        ScreenComposables.checkParameterNotNull(exercise, "exercise");
        this.exercise = exercise;
    }

}
