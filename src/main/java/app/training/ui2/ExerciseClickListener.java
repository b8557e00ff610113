/*
 * Opens ExerciseHelper's exercise popup menu, anchored on the clicked view. It passes along the
 * listener, exercise, position and selected flag captured at construction. Every type value takes
 * the same path.
 */
package app.training.ui2;

import android.view.View;

import callbacks.ExerciseActionsListener;


import com.zalnerix.common.entities.api.training.Exercise;
import kotlin.jvm.internal.Intrinsics;
import app.exercise.ui.ExerciseHelper;

public final class ExerciseClickListener implements View.OnClickListener {
    public final int type;
    public final ExerciseActionsListener actions;
    public final Exercise exercise;
    /**
     * Position and selected are snapshots from construction. If the list changes after the
     * listener is created, the popup still receives these old values.
     */
    public final int position;
    public final boolean selected;

    public ExerciseClickListener(ExerciseActionsListener exerciseActionsListener, Exercise exercise, int position, boolean selected, int type) {
        this.type = type;
        this.actions = exerciseActionsListener;
        this.exercise = exercise;
        this.position = position;
        this.selected = selected;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean selected = this.selected;
        int position = this.position;
        int type = this.type;
        Exercise exercise = this.exercise;
        ExerciseActionsListener exerciseActionsListener = this.actions;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(exerciseActionsListener, "$actions");
                Intrinsics.checkNotNullParameter(exercise, "$exercise");
                // The clicked view is required. A null view throws here, before any popup is
                // built.
                Intrinsics.checkNotNull(view);
                // The clicked view serves as the anchor, so the menu appears next to the element
                // the user tapped.
                ExerciseHelper.INSTANCE.showExercisePopupMenu(view, exerciseActionsListener, exercise, position, selected);
                return;
            default:
                int compactViewHolderType = ExerciseCompactViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(exerciseActionsListener, "$actions");
                Intrinsics.checkNotNullParameter(exercise, "$exercise");
                Intrinsics.checkNotNull(view);
                ExerciseHelper.INSTANCE.showExercisePopupMenu(view, exerciseActionsListener, exercise, position, selected);
                return;
        }
    }
}
