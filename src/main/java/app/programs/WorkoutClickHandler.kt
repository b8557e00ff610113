/*
 * Adapts a two-argument workout click handler into one that takes only the workout, with the
 * program id bound in.
 */
package app.programs

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

internal fun workoutClickCallback(
    idProgram: String,
    onWorkoutClick: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit
): (WorkoutItemInProgram.WorkoutInProgram) -> Unit = { workout ->
    onWorkoutClick(workout, idProgram)
}
