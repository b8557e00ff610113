package callbacks

import com.zalnerix.common.entities.api.training.Exercise

/**
 * What an exercise row of a workout list reports (app.training.ui2's ExerciseViewHolder,
 * ExerciseCompactViewHolder, ItemActionClickListener and ExerciseActionClickListener): a tap on the
 * exercise's action card selects it; the add button and the rows' "more" cards cancel (where the
 * list can't be edited) or confirm.
 */
interface ExerciseSelectionCallbacks {
    fun onCancelClicked()

    fun onConfirmClicked()

    fun onExerciseSelected(exercise: Exercise)
}
