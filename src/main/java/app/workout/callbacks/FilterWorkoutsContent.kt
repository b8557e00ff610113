/*
 * Supplies the composable body for FilterByWorkoutsActivity as a two-argument function whose kind
 * picks its role: a nonzero kind wraps a fresh kind-0 instance in
 * BookingComposables.ThemedContent, and kind 0 draws FilterWorkoutsScreen with the activity's view
 * model and callbacks.
 */
package app.workout.callbacks

import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import kotlin.jvm.internal.Lambda
import workouts.FilterWorkoutsViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.booking.ui4.BookingComposables
import app.lifecycle.MultiActionLambda

class FilterWorkoutsContent(
    val activity: FilterByWorkoutsActivity,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, key: Int) {
        when (kind) {
            0 -> {
                // Drawing is skipped only when key and 11 equals 2 and A() returns true, and then
                // P() runs instead; key 3 gives 3 and draws regardless of A(), while key 2 gives 2
                // and defers to A().
                if (((key and 11) != 2) || !(composer as Composer).A()) {
                    // WorkoutActionLambda kind 0 sets RESULT_CANCELED on the activity and finishes
                    // it.
                    app.workout.ui.FilterWorkoutsScreen(
                        activity.viewModelLazy.value as FilterWorkoutsViewModel,
                        WorkoutActionLambda(0, activity),
                        MultiActionLambda(20, activity),
                        composer,
                        8,
                    )
                } else {
                    (composer as Composer).P()
                }
            }
            else -> {
                if (((key and 11) != 2) || !(composer as Composer).A()) {
                    BookingComposables.ThemedContent(composableLambda(composer, -1738054926, true, FilterWorkoutsContent(activity, 0)), composer, 6)
                } else {
                    (composer as Composer).P()
                }
            }
        }
    }
}
