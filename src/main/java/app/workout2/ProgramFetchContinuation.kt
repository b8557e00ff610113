/*
 * Sends programId through the programs repository, used as a WorkoutProgramsRemoteSource, and
 * returns the result.
 */
package app.workout2

import app.workout3.WorkoutProgramsRemoteSource

suspend fun ProgramFetchContinuation(viewModel: ProgramDetailViewModel): Any? {
    return (viewModel.programsRepository as WorkoutProgramsRemoteSource).sendBasicValue(viewModel.programId)
}
