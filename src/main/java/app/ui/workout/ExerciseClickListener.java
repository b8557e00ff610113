/*
 * Click handler for one row of a WorkoutAdapter: on click it reads the adapter's workouts entry at
 * the stored position minus one, casts it to Exercise and passes it to the adapter's
 * actions.onExerciseSelected.
 */
package app.ui.workout;

import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;

public final class ExerciseClickListener implements View.OnClickListener {
    public final WorkoutAdapter adapter;
    /**
     * Chooses the switch branch; every value, 0 or otherwise, runs the same lookup.
     */
    public final int kind;
    public final int position;

    public ExerciseClickListener(WorkoutAdapter spacerLazyItem, int position, int kind) {
        this.kind = kind;
        this.adapter = spacerLazyItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        WorkoutAdapter spacerLazyItem = this.adapter;
        switch (kind) {
            case 0:
                // Adapter position 1 maps to list index 0, so the row list sits one place behind
                // the adapter positions.
                Object obj = spacerLazyItem.workouts.get(position - 1);
                Exercise exercise = (Exercise) obj;
                spacerLazyItem.actions.onExerciseSelected(exercise);
                return;
            default:
                Object obj2 = spacerLazyItem.workouts.get(position - 1);
                Exercise exercise2 = (Exercise) obj2;
                spacerLazyItem.actions.onExerciseSelected(exercise2);
                return;
        }
    }
}
