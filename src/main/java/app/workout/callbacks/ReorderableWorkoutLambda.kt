/*
 * Callbacks for the workout reorder screen, selected by kind. Kind 1 wraps the workout from the
 * intent into Koin parameters. Kinds 0 and 2 only finish. Every other kind hands the adapter's
 * items to the view model, returns the view model's workout as an OK result and finishes.
 */
package app.workout.callbacks

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.booking.ui4.getParcelableCompat
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.toWorkoutData
import com.zalnerix.workout.activities.ReorderableWorkoutActivity
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

class ReorderableWorkoutLambda(
    private val kind: Int,
    private val activity: ReorderableWorkoutActivity,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val data = activity.intent.extras?.getParcelableCompat(
                    "WORKOUT_SCREEN",
                    WorkoutDataDto::class.java,
                )
                // data is null when extras or the extra is missing; it is passed on as is.
                return parametersOf(data)
            }

            else -> complete()
        }
        return Unit
    }

    private fun complete() {
        when (kind) {
            0, 2 -> activity.finish()
            else -> {
                val returnIntent = Intent()
                val viewModel = activity.viewModel
                val itemsReordered = activity.adapter.items
                // updateWorkoutDetails runs as a coroutine in viewModelScope, which is tied to the
                // view model rather than to this activity.
                viewModel.viewModelScope.launch {
                    viewModel.updateWorkoutDetails(itemsReordered)
                }
                // Set result with the reordered workout
                returnIntent.putExtra(
                    "WORKOUT_SCREEN",
                    viewModel.workoutUiData.toWorkoutData(),
                )
                // The result is set before finish so that it is delivered to the caller.
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
        }
    }
}
