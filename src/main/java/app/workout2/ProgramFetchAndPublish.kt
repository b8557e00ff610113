/*
 * Fetches a shared program through WorkoutRepositoryFetch on the IO dispatcher, stores it on the
 * program detail view model and publishes it in the UI state. Any non-success result publishes a
 * warning state instead.
 */
package app.workout2

import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex
import kotlinx.coroutines.Dispatchers

internal class ProgramFetchAndPublish(private val viewModel: ProgramDetailViewModel) {
    suspend fun run() {
        when (val result = runWithContextSuspend(Dispatchers.IO, WorkoutRepositoryFetch(viewModel))) {
            is SuccessResult -> {
                val program: ZenvoDex = result.data
                viewModel.program = program
                viewModel.uiState.value =
                    AssignProgramState(program = program)
            }

            else -> viewModel.uiState.value =
                AssignProgramState(hasWarning = true)
        }
    }
}
