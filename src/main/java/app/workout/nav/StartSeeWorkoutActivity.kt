/*
 * Launches SeeWorkoutActivity for a workout that belongs to a program. The intent extras carry the
 * workout id, a fixed destination id and the two flags given by the caller.
 */
package app.workout.nav

import android.content.Context
import android.content.Intent
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.workout.activities.SeeWorkoutActivity

class StartSeeWorkoutActivity(
    private val context: Context
) : (
    WorkoutItemInProgram.WorkoutInProgram,
    Boolean,
    Boolean
) -> Unit {
    override fun invoke(
        workout: WorkoutItemInProgram.WorkoutInProgram,
        isActiveEvent: Boolean,
        isEditAvailable: Boolean
    ) {
        context.startActivity(Intent(context, SeeWorkoutActivity::class.java).apply {
            putExtra("workoutId", workout.idWorkout)
            // The destination is WORKOUT_WITHOUT_LOCAL_SAVEABLE whatever arguments are passed.
            putExtra("destination", WorkoutDestination.WORKOUT_WITHOUT_LOCAL_SAVEABLE.id)
            putExtra("isActiveEvent", isActiveEvent)
            putExtra("isEditAvailable", isEditAvailable)
        })
    }
}
