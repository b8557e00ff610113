/*
 * Forwards a click to ExerciseSelectionCallbacks.onExerciseSelected with the Exercise captured at
 * construction. Both switch branches do the same work, so the type value never changes the
 * outcome.
 */
package app.training.ui2;

import android.view.View;

import callbacks.ExerciseSelectionCallbacks;

import com.zalnerix.common.entities.api.training.Exercise;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseActionClickListener implements View.OnClickListener {
    /**
     * ExerciseViewHolder passes DEFAULT_TYPE (0) and ExerciseCompactViewHolder passes 1. Both
     * values lead to onExerciseSelected.
     */
    public final int type;
    public final ExerciseSelectionCallbacks actions;
    public final Exercise exercise;

    public ExerciseActionClickListener(ExerciseSelectionCallbacks exerciseSelectionCallbacks, Exercise exercise, int type) {
        this.type = type;
        this.actions = exerciseSelectionCallbacks;
        this.exercise = exercise;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Exercise exercise = this.exercise;
        ExerciseSelectionCallbacks exerciseSelectionCallbacks = this.actions;
        switch (type) {
            case 0:
                // Both captured references are null-checked before the callback. A null listener
                // or exercise throws instead of calling through.
                Intrinsics.checkNotNullParameter(exerciseSelectionCallbacks, "$actions");
                Intrinsics.checkNotNullParameter(exercise, "$exercise");
                exerciseSelectionCallbacks.onExerciseSelected(exercise);
                return;
            default:
                int compactViewHolderType = ExerciseCompactViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(exerciseSelectionCallbacks, "$actions");
                Intrinsics.checkNotNullParameter(exercise, "$exercise");
                exerciseSelectionCallbacks.onExerciseSelected(exercise);
                return;
        }
    }
}
