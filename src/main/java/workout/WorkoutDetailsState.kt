/*
 * Loads the shared workout details on the IO dispatcher and publishes them. A SuccessResult fills
 * the header, sets the exercises and builds a full UI state. Any other result publishes only an
 * error state.
 */
package workout

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutEditorViewModel.WorkoutDetailsState() {
    val resultDetails =
        withContext(Dispatchers.IO) {
            FetchWorkoutCall()
        }
    if (resultDetails is SuccessResult) {
        val data = resultDetails.data
        // Unlike the cached path, this header carries dieticianId, taken from idStaff, and the id
        // comes from workoutId.
        headerState =
            BasicDataWorkout(
                name = data.name,
                id = workoutId,
                description = data.description,
                imageUrl = data.urlImage,
                isFavorite = data.isFavorite,
                dieticianId = data.idStaff,
            )
        setExercises(newList = data.details)
        // exercises is read after setExercises has run. canEditAssignedPlan is evaluated each time
        // this state is built.
        workoutStateFlow.value =
            headerState.let {
                StateWorkoutUI(
                    basicData = it,
                    exercisesDetail = exercises,
                    isFavorite = it.isFavorite,
                    isAssignedDiet = canEditAssignedPlan(),
                )
            }
    } else {
        // Every result that is not a SuccessResult, whatever its type, ends here.
        workoutStateFlow.value =
            StateWorkoutUI(
                hasError = true,
            )
    }
}
