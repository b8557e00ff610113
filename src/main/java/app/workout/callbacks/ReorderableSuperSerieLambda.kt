/*
 * Callbacks for the super-serie reorder screen, selected by kind. Kind 1 wraps the super serie
 * from the intent into Koin parameters. Kinds 0 and 2 only finish. Every other kind writes the
 * adapter's exercise order into the view model's super serie, returns it as an OK result and
 * finishes.
 */
package app.workout.callbacks

import android.app.Activity
import android.content.Intent
import app.booking.ui4.getParcelableCompat
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import org.koin.core.parameter.parametersOf

class ReorderableSuperSerieLambda(
    private val kind: Int,
    private val activity: ReorderableSuperSerieActivity,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val data = activity.intent.extras?.getParcelableCompat(
                    "SUPER_SERIE_ORDERED",
                    WorkoutSuperSerieItem::class.java,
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
                // filterIsInstance keeps only exercise rows, so any other adapter items are left
                // out of the new order.
                val exercises = activity.adapter.items
                    .filterIsInstance<WorkoutExerciseItem>()
                // The view model's super serie is updated in place with the new order
                val newSuperSerieOrder = viewModel.superSerie
                newSuperSerieOrder.exercises = ArrayList(exercises)
                // The result uses the same key the input was read under in kind 1.
                returnIntent.putExtra(
                    "SUPER_SERIE_ORDERED",
                    newSuperSerieOrder,
                )
                // The result is set before finish so that it is delivered to the caller.
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
        }
    }
}
