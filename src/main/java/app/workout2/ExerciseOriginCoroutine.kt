/*
 * Fetches workout exercise items for the view model's origin workout and current exercise from its
 * machines repository.
 */
package app.workout2

internal suspend fun exerciseOriginCoroutine(vm: WorkoutExerciseViewModel) =
    vm.machinesRepository.getWorkoutExerciseItems(
        idWorkoutMobileOrigin = vm.workoutMobileOrigin,
        idExercise = vm.currentExercise.idExercise
    )
