/*
 * Flags the screen to update its workout, then links the given trainer items.
 */
package app.workout2

suspend fun WorkoutViewModel.showWorkoutListJob(trainerList: List<*>, isOfflineTraining: Boolean) {
    mutableScreenState.value = WorkoutIntegrationState(updateWorkoutState = true)
    linkExerciseItems(trainerList, isOfflineTraining)
}
