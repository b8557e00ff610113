/*
 * Renders the workout-creation screen and turns its UI callbacks into navigation through the
 * activity. The instance works as a two-argument function: invoke unpacks a Composer and change
 * flags and hands them to renderScreen. The outer instance wraps a second instance, built with
 * mode 3, in the app theme. That inner instance draws CreateWorkoutScreen, whose callbacks record
 * the chosen exercise or super serie on the activity and then start another screen through one of
 * the activity's result launchers.
 */
package app.workout.callbacks

import androidx.compose.runtime.Composer
import android.content.Intent
import app.booking.ui4.BookingComposables
import app.workout.ui.CreateWorkoutScreen
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.toWorkoutExerciseItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import com.zalnerix.workout.activities.ReorderableWorkoutActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import androidx.compose.runtime.internal.composableLambda

// Mode 3 draws the screen itself; any other mode wraps it in the app theme.
class CreateWorkoutEventHandler(
    private val activity: CreateWorkoutActivity,
    private val mode: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        // Both casts are unchecked. A first argument that is not a Composer, or a second that is
        // not a Number, throws ClassCastException. Any Number, such as a Long, is narrowed with
        // toInt.
        renderScreen(p1 as Composer, (p2 as Number).toInt())
    }

    fun renderScreen(composer: Composer, changed: Int) {
        // Only the bits kept by the 0xb mask are compared. For changed = 0x2 the masked value is
        // 2, so the composer check decides whether to skip. For 0x3 or 0xA the masked value is 3
        // or 0xA, so the screen is always drawn.
        if ((changed and 0xb) == 0x2 && (composer as Composer).A()) {
            composer.skipToGroupEnd()
        } else if (mode == 3) {
            // Most callbacks build an explicit Intent and launch it through a different activity
            // launcher. The exercise callbacks store currentExercise, and super serie callbacks
            // also store superSerieItem, on the shared activity before launching.
            // onClickAddExercise is different: it casts cloneData.first to WorkoutBlockDetail,
            // which throws if the value has another type, and passes cloneData itself to
            // pickerResultLauncher instead of an Intent. Both back callbacks only finish the
            // activity.
            CreateWorkoutScreen(
                navController = com.bumptech.glide.e_2.c1(emptyArray(), composer),
                onBackAction = {
                    activity.finish()
                },
                viewModel = activity.viewModel,
                onEditExercise = { exercise ->
                    activity.currentExercise = exercise
                    val editIntent = Intent(
                        activity,
                        AddOrReplaceWorkoutExercisesActivity::class.java
                    )
                    activity.currentExercise?.let { exerciseItem ->
                        editIntent.putExtra(
                            "REPLACE_EXERCISE_WITH_TYPE",
                            exerciseItem.typeWorkout
                        )
                    }
                    activity.exerciseResultLauncher.launch(
                        editIntent
                    )
                },
                onClickExcerciseInSuperSerie = { superSerie, exercise ->
                    activity.superSerieItem = superSerie
                    activity.currentExercise = exercise
                    val replaceIntent = Intent(
                        activity,
                        AddOrReplaceWorkoutExercisesActivity::class.java
                    )

                    activity.currentExercise?.let {
                        // The replace-type extra is added only when currentExercise is non-null.
                        // Otherwise the intent is launched without it.
                        replaceIntent.putExtra(
                            "REPLACE_EXERCISE_WITH_TYPE",
                            it.typeWorkout
                        )
                    }

                    activity.exerciseResultLauncher.launch(replaceIntent)
                },
                onClickSuperSerie = { exercise, superSerie ->
                    val intent = Intent(activity, DetailExerciseEditableActivity::class.java)
                    intent.putExtra("EXERCISE_SELECTED_KEY", exercise)
                    intent.putExtra(
                        "WORKOUT_ORIGIN_ID_KEY",
                        WorkoutMobileOrigin.CREATED.id
                    )
                    intent.putExtra("IS_CREATE_ACTION_KEY", true)
                    activity.superSerieItem = superSerie
                    activity.superSerieResultLauncher.launch(intent)
                },
                onClickCreateAndSaveWorkout = { event ->
                    val intent = Intent(
                        activity,
                        SaveWorkoutSessionActivity::class.java
                    )
                    intent.putExtra("workoutId", event)
                    activity.setResultLauncher.launch(intent)
                },
                onShowDateOptions = { dateOption ->
                    val intent = Intent(
                        activity,
                        ReorderableWorkoutActivity::class.java
                    )
                    intent.putExtra("WORKOUT_SCREEN", dateOption)
                    activity.dateResultLauncher.launch(intent)
                },
                onOpenReorderSuperSeries = { superSeries ->
                    val intent = Intent(
                        activity,
                        ReorderableSuperSerieActivity::class.java
                    )
                    intent.putExtra(
                        "SUPER_SERIE_ORDERED",
                        superSeries
                    )
                    activity.cameraResultLauncher.launch(intent)
                },
                onClickAddExercise = { cloneData, item ->
                    activity.currentExercise = (cloneData.first as WorkoutBlockDetail).toWorkoutExerciseItem()
                    activity.superSerieItem = item
                    activity.pickerResultLauncher.launch(cloneData)
                },
                onBackClick = {
                    activity.finish()
                },
                composer,
                0x208,
                0
            )
        } else {
            // The new mode-3 instance shares this activity, so theming adds exactly one wrapping
            // level before the real screen is drawn.
            BookingComposables.AppTheme(
                composableLambda(composer, 1215366272, true, CreateWorkoutEventHandler(activity, 3)),
                composer,
                6
            )
        }
    }
}
