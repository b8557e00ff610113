/*
 * Serves three roles for SeeWorkoutActivity, chosen by id. Id 0 replaces an exercise inside a
 * super-serie, id 1 starts cloning an exercise, and any other id acts as a composable body that
 * draws the workout screen. Branches 0 and 1 store the chosen exercise and super-serie on the
 * activity before launching, so both are set when the launched screen returns. Arguments arrive
 * untyped, so each branch depends on the caller passing the matching types.
 */
package app.workout.callbacks

import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalContext
import app.calendar.ui.WorkoutScreenContent
import app.theme.ThemedContent
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.toWorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
//region needs com/zalnerix/workout/activities/AddOrReplaceWorkoutExercisesActivity.java
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
//endregion
import com.zalnerix.workout.activities.SeeWorkoutActivity

internal class SeeWorkoutContent(
    private val activity: SeeWorkoutActivity,
    private val id: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        arg1: Any?,
        arg2: Any?
    ) = when (id) {
        //region needs com/zalnerix/workout/activities/AddOrReplaceWorkoutExercisesActivity.java
        0 -> {
            // Unlike arg2, arg1 is cast as non-null, so a missing super-serie throws here.
            activity.selectedSuperSerie = (arg1 as WorkoutSuperSerieItem)
            activity.selectedExercise = (arg2 as WorkoutExerciseItem?)
            activity.replaceExerciseLauncher.launch(Intent(activity, AddOrReplaceWorkoutExercisesActivity::class.java).apply {
                activity.selectedExercise?.let { putExtra("REPLACE_EXERCISE_WITH_TYPE", it.typeWorkout) }
            })
        }
        //endregion
        1 -> {
            // arg1 must be a Pair whose first element is a WorkoutBlockDetail; the whole pair goes
            // to the launcher, while only its first element is converted and stored.
            val cloneData = (arg1 as Pair<Any?, Any?>)
            activity.selectedExercise = (cloneData.first as WorkoutBlockDetail).toWorkoutExerciseItem()
            // A null arg2 clears any super-serie left from an earlier action.
            activity.selectedSuperSerie = (arg2 as WorkoutSuperSerieItem?)
            activity.cloneExerciseLauncher.launch(cloneData)
        }
        else -> {
            val composer = (arg1 as Composer)
            // The body is emitted unless the changed flags masked with 11 equal 2 and the composer
            // is skipping; in that case skipToGroupEnd leaves the previous output in place.
            if (((arg2 as Number).toInt() and 11) != 2 || !(composer.skipping)) {
                // Reads the Context from the current composition and passes it to
                // WorkoutScreenContent.
                val context = (composer.consume(LocalContext))
                ThemedContent(
                    composableLambda(composer, 1224143528, true, WorkoutScreenContent(activity, 2, context)),
                    composer,
                    6
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
