package app.workout2

/**
 * Llama al método de carga de programas autoasignados del repositorio.
 */
internal suspend fun SelfAssignedViewModel.requestDataCoroutine() =
    workoutProgramsRepository.getSelfAssignedPrograms()
