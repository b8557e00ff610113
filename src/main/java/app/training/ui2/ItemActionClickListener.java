/*
 * Maps a click to ExerciseSelectionCallbacks according to the type fixed at construction. Types 0,
 * 1 and 2 call onCancelClicked. Any other value, including 3 and negative numbers, calls
 * onConfirmClicked.
 */
package app.training.ui2;

import android.view.View;

import callbacks.ExerciseSelectionCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int type;
    public final ExerciseSelectionCallbacks actions;

    public ItemActionClickListener(ExerciseSelectionCallbacks exerciseSelectionCallbacks, int type) {
        this.type = type;
        this.actions = exerciseSelectionCallbacks;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ExerciseSelectionCallbacks exerciseSelectionCallbacks = this.actions;
        switch (type) {
            case 0:
                // The Kotlin check throws on a null callbacks object before any callback runs.
                Intrinsics.checkNotNullParameter(exerciseSelectionCallbacks, "$actions");
                exerciseSelectionCallbacks.onCancelClicked();
                return;
            case 1:
                int viewHolderType = ExerciseViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(exerciseSelectionCallbacks, "$actions");
                exerciseSelectionCallbacks.onCancelClicked();
                return;
            case 2:
                int compactViewHolderType = ExerciseCompactViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(exerciseSelectionCallbacks, "$actions");
                exerciseSelectionCallbacks.onCancelClicked();
                return;
            // This is the only path to onConfirmClicked, so a type outside 0 to 2 confirms instead
            // of cancelling.
            default:
                Intrinsics.checkNotNullParameter(exerciseSelectionCallbacks, "$actions");
                exerciseSelectionCallbacks.onConfirmClicked();
                return;
        }
    }
}
