/*
 * Wraps one call that loads the workout resume from the view model's workoutResumeRepository, and
 * returns that Result unchanged.
 */
package app.home.domain

import app.result.Result
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.home.WorkoutResumeData

class LoadRepositoryLambda(private val repository: DashboardViewModel) :
    suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> {
        return repository.workoutResumeRepository.loadWorkoutResume()
    }
}
