/*
 * Id 0 closes the activity. Id 1 sets RESULT_OK with WORKOUT_SAVED set to true before finishing,
 * since a result must be set before finish for the caller to receive it. Id 2 wraps workoutSource
 * as Koin parameters. Any other id builds the source from the launching intent, preferring
 * workoutId over programId, and gives null when extras are missing or neither key is present.
 */
package app.workout.callbacks

import android.app.Activity
import android.content.Intent
import app.workout.session.ProgramIdSource
import app.workout.session.WorkoutIdSource
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import org.koin.core.parameter.parametersOf

/**
 * Lambdas de `SaveWorkoutSessionActivity`, elegidas por `id`.
 */
internal class WorkoutSessionLambda(
    private val activity: SaveWorkoutSessionActivity,
    private val id: Int
) : Function0<Any?> {
    override fun invoke() = when (id) {
        0 -> activity.finish()
        1 -> {
            val sessionIntent = Intent()
            sessionIntent.putExtra("WORKOUT_SAVED", true)
            activity.setResult(Activity.RESULT_OK, sessionIntent)
            activity.finish()
        }
        2 -> parametersOf(activity.workoutSource)
        else -> activity.intent.extras?.getString("workoutId")?.let { WorkoutIdSource(it) } ?: activity.intent.extras?.getString("programId")?.let { ProgramIdSource(it) }
    }
}
