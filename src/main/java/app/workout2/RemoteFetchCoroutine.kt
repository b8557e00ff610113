/*
 * Fetches the template workout detail for the view model's workoutTemplateId from its workout
 * repository.
 */
package app.workout2

internal suspend fun remoteFetchCoroutine(vm: WorkoutDetailViewModel3) =
    vm.workoutRepository.getTemplateWorkoutDetail(vm.workoutTemplateId)
