/*
 * Suspending job that just calls the repository's hide.
 */
package mytraining.ui

import app.ui.compose3.WorkoutRepository

private class LoadMyTrainingJob (
private val repository: WorkoutRepository,
) {
    suspend operator fun invoke() {
        repository.hide()
    }
}
