package app.training.addreplace

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddExerciseResultCoroutine(
    private val repo: AddOrReplaceExerciseViewModel,
    private val userId: Int,
    private val exerciseId: Int,
    private val weekId: Int,
    private val dayId: Int
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            // The repository takes a list; here it always holds exactly one exercise.
            val exercise = arrayListOf<AddExercise>()
            exercise.add(
                AddExercise(
                    exerciseId = exerciseId,
                    userId = userId,
                    weekId = weekId,
                    dayId = dayId
                )
            )
            repo.addOrReplaceExerciseRepository.addExercises(
                userId = userId,
                exercise = exercise
            )
        }
        // Only success or failure is reported, and any result other than SuccessResult counts as
        // failure.
        repo.eventTrigger.postValue(result is SuccessResult)
    }
}
