/*
 * Fetches the routine session for a user and day on the IO dispatcher and posts its exercises to
 * sessionLiveData, or an empty list on ErrorResult.
 */
package app.training.addreplace

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSessionListCoroutine(
    private val viewModel: RoutineSessionViewModel,
    private val userId: Int,
    private val dayId: Int
) {

    suspend operator fun invoke() {
        val resultExercises = withContext(Dispatchers.IO) {
            viewModel.trainingRepository.fetchRoutineSession(userId, dayId)
        }
        // Only SuccessResult and ErrorResult are matched; any other result posts nothing.
        when (resultExercises) {
            is SuccessResult -> {
                // exercises is cleared here, after the wait, so a load that overlapped this one
                // does not leave its exercises in front of these.
                viewModel.exercises.clear()
                viewModel.routineSession = resultExercises.data
                viewModel.collectExercises()
                // Observers receive a copy, so a later clear or refill of viewModel.exercises does
                // not change the list they already hold.
                val exercises = arrayListOf<Exercise>().apply {
                    addAll(viewModel.exercises)
                }
                viewModel.sessionLiveData.postValue(exercises)
            }
            is ErrorResult -> {
                viewModel.sessionLiveData.postValue(arrayListOf<Exercise>())
            }
        }
    }
}
