/*
 * Passes the origin and current exercise id to updateWorkoutStatus, returning its result.
 */
package app.workout2

suspend fun WorkoutExerciseViewModel.checkMachineJob() =
    machinesRepository.updateWorkoutStatus(typeWorkoutMobile, currentExercise.idExercise)
