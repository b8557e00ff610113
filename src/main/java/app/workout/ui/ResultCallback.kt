package app.workout.ui

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import workout.events.SuperSerieAndExercise

/**
 * Adapts a one-argument result callback by adding the captured exercise's super-serie; kind is
 * stored but never read.
 */
class ResultCallback(
    private val onResult: (Zg.j_2, WorkoutSuperSerieItem) -> Unit,
    private val exercise: SuperSerieAndExercise,
    private val kind: Int,
) : (Zg.j_2) -> Unit {
    override fun invoke(result: Zg.j_2) {
        this.onResult.invoke(result, this.exercise.superSerie)
    }
}
