/*
 * Asks the machines repository for workout exercise items of the given origin, with null as the
 * second argument.
 */
package workout

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

internal suspend fun WorkoutEditorViewModel.SendWorkoutOrigin(origin: WorkoutMobileOrigin) =
    machinesRepository.getWorkoutExerciseItems(workoutMobileOrigin = origin, null)
