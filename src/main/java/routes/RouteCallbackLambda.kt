package routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
//region needs app/workout/screens/ExerciseCard.kt app/workout/ui/PreviewSelfAssignedWorkoutData.java
import app.workout.screens.ExerciseCard
import app.workout.ui.PreviewSelfAssignedWorkoutData
//endregion
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
//region needs preview/PreviewProgramData.kt app/programs/PreviewProgramScreen.kt
import preview.PreviewProgramData
//endregion

/**
 * The template previews of the self-assigned graph (app.ui.compose.NavGraphLambda switchId 8), drawn
 * as the preview activities draw them but with the graph's callbacks. Kind 2: the workout template of
 * the selfAssignedWorkoutTemplate route ("workoutTemplateData"), as PreviewWorkoutTemplateActivity's
 * PreviewWorkoutLambda draws it; nothing is drawn without it. Kind 3: the program template of the
 * selfAssignedProgramTemplate route (programTemplateId, programIsFavorite, isMyProgram), as
 * PreviewProgramTemplateActivity's PreviewProgramContent draws it. Back runs [onBack]; the workout or
 * program the member takes on goes to [onSuccess] (the screen's onActionAssinedWorkoutSuccess), where
 * the activities open it themselves.
 */
class RouteCallbackLambda(
    @JvmField val onSuccess: Function1<Any?, Any?>?,
    @JvmField val navController: NavHostController?,
    @JvmField val onBack: Function0<Any?>?,
    @JvmField val kind: Int,
) : (NavBackStackEntry, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val arguments = entry.arguments
        val back: () -> Unit = { onBack?.invoke() }
        val taken: (Any?) -> Any? = { id -> onSuccess?.invoke(id) }
        when (kind) {
//region needs app/workout/screens/ExerciseCard.kt app/workout/ui/PreviewSelfAssignedWorkoutData.java
            2 -> {
                val workout = arguments?.let {
                    BundleCompat.getParcelable(it, "workoutTemplateData", PreviewSelfAssignedWorkoutData::class.java)
                } ?: return
                val content: @Composable () -> Unit = { ExerciseCard(workout, back, taken, navController!!) }
                (content as (Composer, Int) -> Unit).invoke(composer, 1)
            }
//endregion
//region needs preview/PreviewProgramData.kt app/programs/PreviewProgramScreen.kt
            else -> {
                // The route declares programTemplateId as an Int; the preview data holds it as text.
                val program = PreviewProgramData(
                    arguments?.get("programTemplateId")?.toString() ?: "",
                    arguments?.getBoolean("programIsFavorite") ?: false,
                    arguments?.getBoolean("isMyProgram") ?: false,
                )
                Bf.g_2.A(program, back, taken, navController!!, composer, 4096, 0)
            }
//endregion
        }
    }
}
