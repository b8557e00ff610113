/*
 * Fetches the shared program for the view model's program id from the remote programs source and
 * returns that result unchanged.
 */
package app.workout2

import app.workout3.WorkoutProgramsRemoteSource
import app.result.Result
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex

internal class WorkoutRepositoryFetch(
    private val viewModel: ProgramDetailViewModel,
) {
    suspend fun run(): Result<ZenvoDex> =
        (viewModel.programsRepository as WorkoutProgramsRemoteSource)
            .getSharedZenvoDex(viewModel.programId)
}
