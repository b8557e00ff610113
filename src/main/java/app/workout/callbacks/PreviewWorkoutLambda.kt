/*
 * Builds the Compose content for a workout-template preview, chosen by kind. Kind 0 reads the
 * preview workout from the activity's intent and shows it in an ExerciseCard, with a back callback
 * and an exercise-action callback. Any other kind wraps a kind-0 instance in ThemedContent, so the
 * theme is applied once around the real content.
 */
package app.workout.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.booking.ui4.ThemedContent
import extensions.getParcelableExtraCompat
import app.lifecycle.MultiActionLambda
import app.workout.screens.ExerciseCard
import app.workout.ui.PreviewSelfAssignedWorkoutData
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity

class PreviewWorkoutLambda(
    private val kind: Int,
    private val activity: PreviewWorkoutTemplateActivity,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val workoutData = activity.intent.getParcelableExtraCompat(
                    "previewWorkoutData",
                    PreviewSelfAssignedWorkoutData::class.java,
                )

                // When the intent has no previewWorkoutData extra, nothing is composed.
                workoutData?.let { workout ->
                    val onBack =
                        remember(activity) { WorkoutActionLambda(3, activity) }
                    val onClickActionExercise =
                        remember(activity) {
                            MultiActionLambda(
                                22,
                                activity,
                            )
                        }

                    ExerciseCard(
                        workout,
                        onBack,
                        onClickActionExercise,
                        rememberNavController(),
                    )
                }
            }

            else -> ThemedContent { PreviewWorkoutLambda(0, activity)() }
        }

    }

}
