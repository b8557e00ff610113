/*
 * Replaces an exercise in a workout with the first selected exercise, sport or activity. The list
 * is chosen by filter type and sub-filter, and the replacement keeps the original's header, week
 * and day. activitiesEvent then reports whether the repository call succeeded.
 */
package app.training.addreplace

import com.zalnerix.common.entities.api.training.Exercise
import app.result.SuccessResult

suspend fun SaveExerciseWorkoutJob(
    viewModel: ExerciseSelectionViewModel,
    exercise: Exercise
) {
    val idAdd: Int
    val elements = viewModel.elementsToAddOrReplace
    val filterType: Int = elements.filterExerciseControl.filterType

    // filter types 5, 7 and 6 select plain exercises
    if (filterType == 5
        || filterType == 7
        || filterType == 6
    ) {
        // Only the first entry is used, even when several are selected. first() throws
        // NoSuchElementException if the chosen list is empty.
        idAdd = elements.elementsSelectedToAddOrReplace.exercisesSelected.first().id
    } else {
        // Sub-filter 13 takes the first sport. Every other sub-filter takes the first activity.
        if (elements.filterExerciseControl.subFilterId == 13) {
            idAdd = elements.elementsSelectedToAddOrReplace.sportsSelected.first().id
        } else {
            idAdd = elements.elementsSelectedToAddOrReplace.activitiesSelected.first().id
        }
    }
    val idWorkoutExercise: Int = exercise.idWorkoutHeader
    val numberWeek: Int = exercise.numberWeek
    val numberDay: Int = exercise.numberDay

    val request = viewModel.addOrReplaceExerciseRepository
        .replaceExercise(
            exercise,
            idAdd,
            idWorkoutExercise,
            numberDay,
            numberWeek
        )

    viewModel.activitiesEvent.value =
        request is SuccessResult
}
