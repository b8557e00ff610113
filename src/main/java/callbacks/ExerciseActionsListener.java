package callbacks;

import com.zalnerix.common.entities.api.training.Exercise;
import listeners.ExerciseMenuListener;

/**
 * The actions of a workout's exercise list (app.training.ui2's ActionClickListener and
 * ExerciseClickListener): the add button adds an exercise; a tap on an exercise's "more" card opens
 * its options popup (ExerciseHelper.showExercisePopupMenu), whose items reach the
 * ExerciseMenuListener side; the rows themselves report as ExerciseSelectionCallbacks.
 */
public interface ExerciseActionsListener extends ExerciseSelectionCallbacks, ExerciseMenuListener {
    void onAddClicked();

    /** A tap on an exercise row opens its details. */
    void onExerciseDetails(Exercise exercise);
}
