/*
 * Suspending job that calls the repository's fetchMyTrainings.
 */
package mytraining.ui

import app.ui.compose3.WorkoutRepository

private class RefreshMyTrainingJob(
    private val repository: WorkoutRepository,
) {
    suspend operator fun invoke() {
        repository.fetchMyTrainings()
    }
}
