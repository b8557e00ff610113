/*
 * Renders the editable exercise-detail screen and turns its edit and back actions into navigation
 * and activity results. An outer instance themes a mode-0 instance. That inner instance reads
 * three intent flags, draws DetailExerciseEditableScreen, and opens CloneSeriesActivity for series
 * edits. On back, it returns the exercise only if it changed.
 */
package app.workout.callbacks

import androidx.compose.runtime.Composer
import android.content.Intent
import app.booking.ui4.BookingComposables
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.workout.activities.CloneSeriesActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import androidx.compose.runtime.internal.composableLambda

// Mode 0 draws the screen itself; any other mode wraps it in the app theme.
class DetailExerciseScreen(
    private val activity: DetailExerciseEditableActivity,
    private val mode: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        renderContent(p1 as Composer, (p2 as Number).toInt())
    }

    fun renderContent(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 0x2 && (composer as Composer).A()) {
            composer.skipToGroupEnd()
        } else if (mode == 0) {
            // The getBoolean default and the elvis fallback match, so a missing key and a missing
            // bundle give the same value. Create-action defaults to false, while action-event and
            // edit-available default to true.
            val isCreateAction = activity.intent.extras?.getBoolean(
                "IS_CREATE_ACTION_KEY",
                false
            ) ?: false
            val isActionEvent = activity.intent.extras?.getBoolean(
                "IS_ACTION_EVENT_KEY",
                true
            ) ?: true
            val isEditAvailable = activity.intent.extras?.getBoolean(
                "IS_EDIT_AVAILABLE",
                true
            ) ?: true
            val viewModel = activity.viewModel

            app.workout.ui.DetailExerciseEditableScreen(
                navController = com.bumptech.glide.e_2.c1(emptyArray(), composer),
                isCreateAction = isCreateAction,
                isActionEvent = isActionEvent,
                isEditAvailable = isEditAvailable,
                viewModel = viewModel,
                onEditClick = { series ->
                    val intent = Intent(activity, CloneSeriesActivity::class.java)
                    intent.putExtra("EXERCISE_SELECTED_KEY", series)
                    intent.putExtra(
                        "EXERCISE_LIST_KEY", viewModel.currentExercise.series
                    )
                    intent.putExtra(
                        "IS_SUPERSERIE_KEY",
                        viewModel.currentExercise.type == WorkoutItemType.EXERCISE_IN_SUPERSERIE
                    )
                    activity.resultLauncher.launch(intent)
                },
                onBackAction = { exercise ->

                    exercise?.takeIf {
                        // This uses equals against a fresh read of the original exercise extra. A
                        // null exercise, or one equal to the original, falls through to the run
                        // branch.
                        it != (activity.intent.extras?.let {
                            BookingComposables.getParcelableCompat(
                                bundle = it,
                                key = "EXERCISE_SELECTED_KEY",
                                clazz = WorkoutExerciseItem::class.java
                            )
                        })
                    }?.let {
                        val bundleResult = Intent()
                        bundleResult.putExtra("EXERCISE_SELECTED_KEY", exercise)
                        // -1 is RESULT_OK. It carries the changed exercise back under the same key
                        // it arrived with.
                        activity.setResult(-1, bundleResult)
                        activity.finish()
                    } ?: run {
                        // 0 is RESULT_CANCELED with no data, so the caller receives nothing when
                        // nothing changed.
                        activity.setResult(0)
                        activity.finish()
                    }
                },
                composer,
                0x8008,
                0
            )
        } else {
            BookingComposables.AppTheme(
                composableLambda(composer, 1518176930, true, DetailExerciseScreen(activity, 0)),
                composer,
                6
            )
        }
    }
}
