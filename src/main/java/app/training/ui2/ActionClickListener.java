/*
 * Turns a click into one of two ExerciseActionsListener calls, chosen by the int type fixed at
 * construction. Type 0 calls onAddClicked, and every other value calls onCancelClicked.
 */
package app.training.ui2;

import android.view.View;

import callbacks.ExerciseActionsListener;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only the value 0 takes a branch of its own, so 1, 2 and any other value all end in
     * onCancelClicked.
     */
    public final int type;
    public final ExerciseActionsListener actions;

    public ActionClickListener(ExerciseActionsListener exerciseActionsListener, int type) {
        this.type = type;
        this.actions = exerciseActionsListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ExerciseActionsListener exerciseActionsListener = this.actions;
        switch (type) {
            case 0:
                // The Kotlin check throws if the listener is null, so no callback runs without a
                // listener.
                Intrinsics.checkNotNullParameter(exerciseActionsListener, "$actions");
                exerciseActionsListener.onAddClicked();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(exerciseActionsListener, "$actions");
                exerciseActionsListener.onCancelClicked();
                return;
            case 2:
                int viewHolderType = ExerciseViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(exerciseActionsListener, "$actions");
                exerciseActionsListener.onCancelClicked();
                return;
            // Covers 3 and above and negative values, which cancel just as cases 1 and 2 do.
            default:
                int compactViewHolderType = ExerciseCompactViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(exerciseActionsListener, "$actions");
                exerciseActionsListener.onCancelClicked();
                return;
        }
    }
}
