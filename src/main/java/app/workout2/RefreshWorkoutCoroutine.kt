/*
 * Suspends while the view model loads tags for the given account id.
 */
package app.workout2

internal class RefreshWorkoutCoroutine(
    private val viewModel: WorkoutFilterViewModel,
    private val idAccount: String
) {
    suspend operator fun invoke() {
        viewModel.loadTags(idAccount)
    }
}
