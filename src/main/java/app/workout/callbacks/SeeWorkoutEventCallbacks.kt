package app.workout.callbacks

import android.content.Intent
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
//region needs com/zalnerix/workout/activities/DetailExerciseEditableActivity.kt
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
//endregion
import com.zalnerix.workout.activities.SeeWorkoutActivity

/**
 * The see-workout screen's actions without an argument (app.calendar.ui.WorkoutScreenContent
 * variant 2), chosen by [id]: 0 leaves the workout, 1 scans a machine's QR code (the activity's
 * scan launcher; its result links the machine), 2 opens the reorder screen with the workout as it
 * stands (SeeWorkoutCallback 2), 3 saves the member's changes.
 */
internal class SeeWorkoutEventCallback(
    private val activity: SeeWorkoutActivity,
    private val id: Int,
) : Function0<Unit> {
    override fun invoke() = when (id) {
        0 -> activity.finish()
        1 -> SeeWorkoutLambda(activity, 1).invoke()
        2 -> SeeWorkoutCallback(activity, 2).invoke(activity.viewModel.buildWorkoutDto())
        else -> activity.viewModel.saveWorkout()
    }
}

/**
 * The see-workout screen's actions on an exercise (and the super serie it belongs to, or null),
 * chosen by [id]. Both keep the pair in the activity for the result callback: 0 opens the
 * exercise's detail (DetailExerciseEditableActivity; the edited exercise comes back to
 * SeeWorkoutActivityResultCallback 1), any other id loads the sets of another exercise into this
 * one (the clone launcher with the exercise and the workout's blocks; result 4).
 */
internal class SeeWorkoutItemCallback(
    private val activity: SeeWorkoutActivity,
    private val id: Int,
) : Function2<WorkoutExerciseItem, WorkoutSuperSerieItem?, Unit> {
    override fun invoke(exercise: WorkoutExerciseItem, superSerie: WorkoutSuperSerieItem?) {
        activity.selectedExercise = exercise
        activity.selectedSuperSerie = superSerie
        when (id) {
            //region needs com/zalnerix/workout/activities/DetailExerciseEditableActivity.kt
            0 -> activity.superSerieResultLauncher.launch(
                Intent(activity, DetailExerciseEditableActivity::class.java).apply {
                    putExtra("EXERCISE_SELECTED_KEY", exercise)
                    putExtra("WORKOUT_ORIGIN_ID_KEY", WorkoutMobileOrigin.ASSIGNED.id)
                    putExtra("IS_EDIT_AVAILABLE", activity.args.isEditAvailable)
                    putExtra("IS_ACTION_EVENT_KEY", activity.args.isActiveEvent)
                },
            )
            //endregion
            else -> activity.cloneExerciseLauncher.launch(
                Pair(exercise.toWorkoutBlockDetail(), activity.viewModel.exercises.map { it.toWorkoutBlockDetail() }),
            )
        }
    }
}
