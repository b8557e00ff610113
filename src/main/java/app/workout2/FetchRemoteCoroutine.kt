package app.workout2

/**
 * Invoca a la capa de repositorio para recuperar rutinas asignadas de forma asíncrona.
 */
internal suspend fun SelfAssignedViewModel.fetchRemoteCoroutine() =
    workoutRepository.getSelfAssignedRoutines()
