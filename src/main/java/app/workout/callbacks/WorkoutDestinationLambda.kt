/*
 * Builds a one-element list holding the destination type, the workout id and the edit flag. All
 * three are read from the activity's arguments, with argsOf called once per field.
 */
package app.workout.callbacks

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestinationData
import com.zalnerix.workout.activities.SeeWorkoutActivity

/**
 * Lambda de `SeeWorkoutActivity` que arma los datos de destino del entrenamiento.
 */
internal class WorkoutDestinationLambda(private val activity: SeeWorkoutActivity) : Function0<List<WorkoutDestinationData>> {
    override fun invoke() = listOf(
            WorkoutDestinationData(
                WorkoutDestination.getType(SeeWorkoutActivity.argsOf(activity).destination),
                SeeWorkoutActivity.argsOf(activity).workoutId,
                isEditAvailable = SeeWorkoutActivity.argsOf(activity).isEditAvailable
            )
        )
}
