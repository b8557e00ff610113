package trainingactions;

import callbacks.ExerciseActionsListener;
import com.zalnerix.common.entities.api.training.Exercise;

/**
 * What the assigned session's exercise list (WorkoutFragment, through addreplace.WorkoutActionHandler)
 * does for its rows: add, edit (replace), show the details, the delete confirmation and the cancel dialog
 * of an exercise, load a chosen exercise, go back, or tell the member the session can't be edited.
 * The list's buttons and options popup reach it as an ExerciseActionsListener: add = onAddExercise,
 * cancel (a button of a list that can't be edited) = onNotEditable, confirm = onBackPressed, the
 * popup's similar exercise = onEditExercise (replace it) and delete = onShowExerciseCallback (the
 * delete confirmation, whose answer removes it).
 */
public interface WorkoutActionListener extends ExerciseActionsListener {
    void onAddExercise();

    void onBackPressed();

    void onEditExercise(Exercise exercise);

    void onExerciseDetails(Exercise exercise);

    void onNotEditable();

    void onShowExerciseCallback(Exercise exercise);

    void onShowExerciseSettings(Exercise exercise);

    @Override
    default void onAddClicked() {
        onAddExercise();
    }

    @Override
    default void onCancelClicked() {
        onNotEditable();
    }

    @Override
    default void onConfirmClicked() {
        onBackPressed();
    }

    @Override
    default void onSimilarExercise(Exercise exercise) {
        onEditExercise(exercise);
    }

    @Override
    default void onDeleteExercise(Exercise exercise) {
        onShowExerciseCallback(exercise);
    }
}
