package app.ui.workout;

import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;

/**
 * A tap on an exercise row of the routine (WorkoutAdapter) opens that exercise's details; the row's
 * action card (app.training.ui2.ExerciseActionClickListener) is what selects it. Both kinds (the
 * circuit and the compact row) report the exercise at position - 1, after the summary row.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final WorkoutAdapter adapter;
    public final int position;
    public final int kind;

    public ItemClickListener(WorkoutAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Exercise exercise = (Exercise) this.adapter.workouts.get(this.position - 1);
        this.adapter.actions.onExerciseDetails(exercise);
    }
}
