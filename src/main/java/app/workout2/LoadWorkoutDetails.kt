/*
 * Fetches the workout detail on the IO dispatcher. On success it stores the name, image,
 * description and favorite flag, passes the detail items to updateItems and then calls
 * onDetailsLoaded. On an error result it replaces the UI state with one flagged responseError.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.result.SuccessResult
import workout.BasicDataWorkout
import workout.StateWorkoutUI

suspend fun WorkoutViewModelState.loadWorkoutDetails() {
    val response = withContext(Dispatchers.IO) {
        workoutRepository.getWorkoutDetail(workoutId)
    }
    when (response) {
        is SuccessResult<*> -> {
            // The cast throws a ClassCastException if the success data is not a WorkoutUiData.
            val workout = response.data as WorkoutUiData
            basicDataWorkout = BasicDataWorkout(
                name = workout.name,
                urlImage = workout.urlImage,
                description = workout.description,
                isFavorite = workout.isFavorite
            )
            val items = workout.details
            updateItems(items)
            onDetailsLoaded()
        }
        is ErrorResult<*> ->
            mutableUiState.value = StateWorkoutUI(responseError = true)
    }
}
