/*
 * Adapts a two-argument result handler into a one-argument one, so the caller supplies only the
 * result pair. Each result is paired with the super serie of the captured exercise.
 */
package app.workout.ui

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import workout.events.SuperSerieAndExercise
import kotlin.Pair

class ResultCallback(
    private val onResult: (Pair<*, *>, WorkoutSuperSerieItem) -> Unit,
    private val exercise: SuperSerieAndExercise,
    private val kind: Int,
) : (Pair<*, *>) -> Unit {
    override fun invoke(result: Pair<*, *>) {
        this.onResult.invoke(result, this.exercise.superSerie)
    }
}
