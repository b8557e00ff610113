package app.training.actions;

import callbacks.ExerciseSelectionCallbacks;

import com.zalnerix.common.entities.api.training.Exercise;

/**
 * What a self-training (ObsaLin) exercise list (app.obsalin.ui.ExerciseAdapter; ObsaLinExerciseListFragment)
 * does for its rows: a tapped exercise opens its details (onExerciseSelected); its exercises can't be
 * edited there, so the add button and the rows' "more" cards show the not-editable dialog
 * (onCancelClicked), and a confirm leaves the list (closeHost).
 */
public interface ExerciseActions extends ExerciseSelectionCallbacks {
    void closeHost();

    void showNotEditableDialog();

    @Override
    default void onCancelClicked() {
        showNotEditableDialog();
    }

    @Override
    default void onConfirmClicked() {
        closeHost();
    }

    /** A tapped exercise row (app.obsalin.ui.ExerciseActionListener): it is selected. */
    default void onExerciseClick(Exercise exercise) {
        onExerciseSelected(exercise);
    }
}
