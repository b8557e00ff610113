package app.trainingsession.observers

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution

/**
 * The blank host's way into the workout details screen (WorkoutDetailsActivity), under the name
 * and argument names the activity uses.
 */
@Suppress("FunctionName")
fun ActionWorkoutDetailsBlankToWorkoutDetails(
    exercise: Exercise,
    title: String,
    executions: Array<Execution>,
    series: Array<HistoricalSession>,
    isEditable: Boolean,
    hideValidate: Boolean,
    hideEditCompontents: Boolean
): ActionNavWorkoutDetailsBlankToWorkoutDetailsFragment =
    ActionNavWorkoutDetailsBlankToWorkoutDetailsFragment(exercise, title, executions, series, isEditable, hideValidate, hideEditCompontents)
