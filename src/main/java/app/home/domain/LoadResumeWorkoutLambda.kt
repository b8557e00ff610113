/*
 * Chooses the workout action the dashboard offers. invoke loads the workout resume on the IO
 * dispatcher through LoadRepositoryLambda, then calls onResult at most once. On success it passes
 * ROUTINE with the loaded data. On error it passes SELF_TRAINING or NOTHING, with null data,
 * depending on the center permission.
 */
package app.home.domain

import app.result.Result
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadResumeWorkoutLambda(
    private val onResult: (WorkoutAction, WorkoutResumeData?) -> Unit,
    private val repository: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form DiaryNavigator launches (its arguments and the coroutine's completion, unused). */
    constructor(onResult: (WorkoutAction, WorkoutResumeData?) -> Unit, repository: DashboardViewModel, completion: Continuation<*>?) : this(onResult, repository)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            LoadRepositoryLambda(repository).invoke()
        }
        if (result is app.result.SuccessResult) {
            // The cast is to a non-null type, so it throws if the success data is null or of
            // another type.
            onResult(WorkoutAction.ROUTINE, result.data as WorkoutResumeData)
        } else {
            if (result is app.result.ErrorResult) {
                // This settings read runs after withContext returns, so it is on the caller's
                // dispatcher and not on IO. It is reached only for an ErrorResult.
                if (repository.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberAssignWorkout) {
                    onResult(WorkoutAction.SELF_TRAINING, null)
                } else {
                    onResult(WorkoutAction.NOTHING, null)
                }
            }
        }
    }

}
