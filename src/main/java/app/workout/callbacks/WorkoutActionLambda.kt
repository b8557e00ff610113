package app.workout.callbacks

import android.app.Activity
//region needs com/zalnerix/workout/activities/FilterByWorkoutsActivity.kt
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
//endregion
//region needs com/zalnerix/workout/activities/MyTrainingActivity.java
import com.zalnerix.workout.activities.MyTrainingActivity
//endregion
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity
//region needs com/zalnerix/workout/activities/PreviewWorkoutTemplateActivity.java
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
//endregion
//region needs com/zalnerix/workout/activities/WorkoutDetailsInCalendarActivity.kt
import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity
//endregion
import kotlin.jvm.internal.Lambda

class WorkoutActionLambda(
    val kind: Int,
    val payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = runAction()

    private fun runAction() {
        when (kind) {
            //region needs com/zalnerix/workout/activities/FilterByWorkoutsActivity.kt
            0 -> {
                val activity = payload as FilterByWorkoutsActivity
                // Reports cancel to the caller before finishing, so no filter result is delivered.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            //endregion
            //region needs com/zalnerix/workout/activities/MyTrainingActivity.java
            1 -> (payload as MyTrainingActivity).onBackPressedDispatcher.onBackPressed()
            //endregion
            2 -> (payload as PreviewProgramTemplateActivity).onBackPressedDispatcher.onBackPressed()
            //region needs com/zalnerix/workout/activities/PreviewWorkoutTemplateActivity.java
            3 -> (payload as PreviewWorkoutTemplateActivity).onBackPressedDispatcher.onBackPressed()
            //endregion
            //region needs com/zalnerix/workout/activities/WorkoutDetailsInCalendarActivity.kt
            4 -> (payload as WorkoutDetailsInCalendarActivity).finish()
            //endregion
        }
    }
}
