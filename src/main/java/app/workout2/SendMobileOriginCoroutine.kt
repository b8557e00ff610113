package app.workout2

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

/**
 * Funcion que envía el origen móvil del entrenamiento.
 */
internal suspend fun WorkoutViewModel.sendMobileOriginCoroutine(sessionOrigin: WorkoutMobileOrigin) =
    machinesRepository.updateWorkoutStatus(sessionOrigin, null)
