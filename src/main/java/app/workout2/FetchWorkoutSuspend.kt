/*
 * Casts the repository to the remote source and updates the program's favorite status.
 */
package app.workout2

import app.workout3.WorkoutProgramsRemoteSource

suspend fun ProgramDetailViewModel.fetchWorkoutSuspend(reload: Boolean) =
    (programsRepository as WorkoutProgramsRemoteSource).updateFavoriteStatus(programId, reload)
