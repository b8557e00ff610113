package actions

import com.zalnerix.common.entities.api.training.Exercise

/**
 * What a session's exercise list (CalendarExerciseListDetailsFragment, over WorkoutExerciseAdapter)
 * does for its rows: open an exercise's log or workout details, its options and exercise dialogs,
 * the not-editable notice, adding or replacing an exercise, and closing an open dialog.
 */
interface ExerciseListActions {
    fun loadExercise(exercise: Exercise)

    fun openWorkoutDetails(exercise: Exercise)

    fun showOptionsDialog(exercise: Exercise)

    fun showNotEditableDialog()

    fun showExerciseDialog(exercise: Exercise)

    fun openAddExercise()

    fun openReplaceExercise(exercise: Exercise)

    fun dismissDialog()
}
