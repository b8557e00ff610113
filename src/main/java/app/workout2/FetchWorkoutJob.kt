/*
 * Returns the resume status that hasPreviousTraining reports; dispatchProgramJob branches on it.
 */
package app.workout2

suspend fun ProgramDetailViewModel.fetchWorkoutJob(): WorkoutResumeStatus {
    return hasPreviousTraining.getResumeStatus()
}
