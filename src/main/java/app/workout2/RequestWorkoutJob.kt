/*
 * Returns programsRepository's check result for the given program id.
 */
package app.workout2

suspend fun ProgramDetailViewModel.requestWorkoutJob(idProgram: String): ProgramCheckResult {
    return programsRepository.checkProgramExists(idProgram)
}
