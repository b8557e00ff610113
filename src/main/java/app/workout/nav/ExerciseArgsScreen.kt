/*
 * Supplies the composable content for two destinations that carry arguments, chosen by type: type
 * 0 reads an exercise id and title, and type 1 or any other value reads a RestTime. Each branch
 * unpacks parcelables from the back stack entry's arguments and falls back to a default when they
 * are missing. Each also passes a NavigateBackIfNotPopped action, which pops the back stack and
 * calls onNavigate with null when nothing was popped.
 */
package app.workout.nav

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import app.common.extensions.getParcelableCompat
import app.workout.rest.RestTime
import com.bumptech.glide.d_2
import com.zalnerix.common.entities.api.BasicValue

class ExerciseArgsScreen(
    private val navController: NavHostController,
    private val onNavigate: (Any?) -> Any?,
    private val type: Int
) : (NavBackStackEntry, Composer?, Int) -> Unit {

    private fun content(navBackStackEntry: NavBackStackEntry, composer: Composer?) {
        when (type) {
            0 -> {
                val bundle = navBackStackEntry.arguments
                // A null bundle, an absent key or a null value all yield an empty string, so d_2.f
                // gets non-null text in every case.
                val exerciseId = bundle?.getParcelableCompat("idExercise", BasicValue::class.java)?.value ?: ""
                val exerciseTitle = bundle?.getParcelableCompat("titleExercise", BasicValue::class.java)?.value ?: ""
                d_2.f(exerciseId, exerciseTitle, null, NavigateBackIfNotPopped(navController, onNavigate, 0), composer, 0, 4)
            }

            else -> {
                val bundle = navBackStackEntry.arguments
                val restTime = bundle?.getParcelableCompat("restTime", RestTime::class.java)
                    ?: RestTime(0, 0, 7, 0)
                d_2.q(restTime, null, NavigateBackIfNotPopped(navController, onNavigate, 1), composer, 8, 2)
            }
        }
    }

    override fun invoke(
        p1: NavBackStackEntry, composer: Composer?, composableLambdaParam: Int
    ) {
        content(p1, composer)
    }
}
