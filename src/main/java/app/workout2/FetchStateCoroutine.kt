package app.workout2

/**
 * Recupera los entrenamientos autoasignados del repositorio.
 */
internal suspend fun SelfAssignedViewModel.fetchStateCoroutine() =
    workoutRepository.getSelfAssignedWorkouts()
