package listeners

import com.zalnerix.common.entities.api.training.Exercise

/**
 * What the exercise options popup (ExerciseHelper.showExercisePopupMenu, menu_exercise) reports for
 * the exercise it was opened on: its similar-exercise item and its delete item.
 */
interface ExerciseMenuListener {
    fun onSimilarExercise(exercise: Exercise)

    fun onDeleteExercise(exercise: Exercise)
}
