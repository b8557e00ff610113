/*
 * Filters the loaded exercise bank and publishes the list as an add-or-replace state. Without a
 * bank it only shows exercises; otherwise the list chosen by configId is filtered by typeRB off
 * the main thread and stored in exercises.
 */
package app.workout2

import com.zalnerix.common.entities.api.workout.exercisesbank.isEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExercisesBankViewModel.filterExercisesJob(typeRB: String?) {
    val filterBankData = filterBank
    if (filterBankData == null) {
        uiState.value = AddOrReplaceExerciseState(showExercises = true)
        return
    }

    // Any configId other than 5 to 8 yields an empty list.
    val exercisesByType = when (configId) {
        5 -> filterBankData.strengthExercises
        6 -> filterBankData.cardioExercises
        7 -> filterBankData.flexibilityExercises
        8 -> filterBankData.swimmingExercises
        else -> emptyList()
    }

    exercises = withContext(Dispatchers.Default) {
        filterExercisesCoroutine(typeRB, exercisesByType)
    }
    uiState.value = AddOrReplaceExerciseState(
        exercises = exercises,
        filterBankIsEmpty = if (filterBank != null) isEmpty(filterBank!!) else false,
        type = configId
    )
}
