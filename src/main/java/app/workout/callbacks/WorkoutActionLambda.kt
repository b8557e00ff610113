package app.workout.callbacks

import android.app.Activity
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import com.zalnerix.workout.activities.MyTrainingActivity
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity
import kotlin.jvm.internal.Lambda

class WorkoutActionLambda(
    val kind: Int,
    val payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = runAction()

    private fun runAction() {
        when (kind) {
            0 -> {
                val activity = payload as FilterByWorkoutsActivity
                // Reports cancel to the caller before finishing, so no filter result is delivered.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            1 -> (payload as MyTrainingActivity).onBackPressedDispatcher.onBackPressed()
            2 -> (payload as PreviewProgramTemplateActivity).onBackPressedDispatcher.onBackPressed()
            3 -> (payload as PreviewWorkoutTemplateActivity).onBackPressedDispatcher.onBackPressed()
            4 -> (payload as WorkoutDetailsInCalendarActivity).finish()
        }
    }
}
