/*
 * Opens other screens from SeeWorkoutActivity. Each branch casts the untyped argument to what it
 * expects and launches one of the activity's result launchers with an explicit Intent; results
 * come back through those launchers, not through this class. Id 0 replaces an exercise, 1 saves a
 * session, 2 reorders the workout, and any other id reorders a super-serie. Passing an argument of
 * the wrong type for an id fails with a ClassCastException.
 */
package app.workout.callbacks

import android.content.Intent
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
//region needs com/zalnerix/workout/activities/AddOrReplaceWorkoutExercisesActivity.java
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
//endregion
//region needs com/zalnerix/workout/activities/ReorderableSuperSerieActivity.kt
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
//endregion
//region needs com/zalnerix/workout/activities/ReorderableWorkoutActivity.kt
import com.zalnerix.workout.activities.ReorderableWorkoutActivity
//endregion
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity

/**
 * Callbacks de `SeeWorkoutActivity` que abren otras pantallas, elegidos por `id`.
 */
internal class SeeWorkoutCallback(
    private val activity: SeeWorkoutActivity,
    private val id: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) { when (id) {
        //region needs com/zalnerix/workout/activities/AddOrReplaceWorkoutExercisesActivity.java
        0 -> {
            // The selection is stored on the activity, where code handling this launcher's result
            // can read it; a null arg clears it.
            activity.selectedExercise = (arg as WorkoutExerciseItem?)
            activity.replaceExerciseLauncher.launch(Intent(activity, AddOrReplaceWorkoutExercisesActivity::class.java).apply {
                // With a null selection the screen opens without the REPLACE_EXERCISE_WITH_TYPE
                // extra.
                activity.selectedExercise?.let { putExtra("REPLACE_EXERCISE_WITH_TYPE", it.typeWorkout) }
            })
        }
        //endregion
        1 -> {
            activity.saveSessionLauncher.launch(Intent(activity, SaveWorkoutSessionActivity::class.java).apply {
                // The cast is to a non-null String, so a null arg throws instead of launching.
                putExtra("workoutId", arg as String)
            })
        }
        //region needs com/zalnerix/workout/activities/ReorderableWorkoutActivity.kt
        2 -> activity.reorderWorkoutLauncher.launch(Intent(activity, ReorderableWorkoutActivity::class.java).apply {
            putExtra("WORKOUT_SCREEN", (arg as WorkoutDataDto))
        })
        //endregion
        //region needs com/zalnerix/workout/activities/ReorderableSuperSerieActivity.kt
        else -> activity.reorderSuperSerieLauncher.launch(Intent(activity, ReorderableSuperSerieActivity::class.java).apply {
            // A null arg fails the non-null cast before anything is launched.
            putExtra("SUPER_SERIE_ORDERED", (arg as WorkoutSuperSerieItem))
        })
        //endregion
    }
    }
}
