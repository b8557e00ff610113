/*
 * Adds one exercise to a given week and day of a workout, then reports success through the view
 * model. The repository call runs on the IO dispatcher and a boolean is posted once it returns.
 * The class is itself a suspend function of a CoroutineScope so Java code can launch it, and it
 * ignores that scope.
 */
package app.training.addreplace

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddExerciseResultCoroutine(
    private val repo: AddOrReplaceExerciseViewModel,
    private val userId: Int,
    private val exerciseId: Int,
    private val weekId: Int,
    private val dayId: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (the last argument the completion of a compiled coroutine lambda); they pass the day before the week. */
    constructor(repo: AddOrReplaceExerciseViewModel, idWorkoutHeader: Int, id: Int, numberDay: Int, numberWeek: Int, completion: Continuation<*>?) : this(repo, idWorkoutHeader, id, numberWeek, numberDay)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            // The repository takes a list, so the single exercise is wrapped in one; userId is
            // sent both as the header id and as the call's first argument.
            val exercise = arrayListOf<AddExercise>()
            exercise.add(
                AddExercise(
                    idExercise = exerciseId,
                    idHeader = userId,
                    numberWeek = weekId,
                    numberDay = dayId
                )
            )
            repo.addOrReplaceExerciseRepository.addExercises(
                userId,
                exercise
            )
        }
        // Any result other than SuccessResult, an error included, posts false.
        repo.eventTrigger.postValue(result is SuccessResult)
    }
}
