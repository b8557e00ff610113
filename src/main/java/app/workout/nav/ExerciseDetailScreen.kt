/*
 * Provides composable content for two exercise-bank destinations, chosen by the constructor used:
 * the two overloads differ only in parameter order, and each fixes type. Type 0 hands the back
 * callback, the FilterConstants value, a NavigationAction on the nav controller and onNavigate to
 * c_2.b. Type 1 looks up an ExerciseBankItem under "exerciseToDetails" and renders
 * ExerciseDetailContent with a remembered wrapper around onNavigate. When that item cannot be
 * read, it pops the back stack instead of rendering anything.
 */
package app.workout.nav

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import app.common.extensions.getParcelableCompat
import app.notification2.FilterConstants
import app.navigation.action.NavigationAction
import app.navigation.callback.NavigationCallback
import app.ui.lambda.CallbackLambda
import app.workout.exercise.ExerciseDetailContent
import com.bumptech.glide.c_2
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

class ExerciseDetailScreen : (NavBackStackEntry, Composer?, Int) -> Unit {
    private val type: Int
    private val navController: NavHostController
    private val exerciseBankViewModel: FilterConstants?
    private val onNavigate: (Any?) -> Any?
    private val onNavigateBack: () -> Any?

    constructor(
        navController: NavHostController,
        exerciseBankViewModel: FilterConstants?,
        onNavigate: (Any?) -> Any?,
        onNavigateBack: () -> Any?
    ) {
        // The overload that takes navController first selects the branch that reads the item
        // details.
        this.type = 1
        this.navController = navController
        this.exerciseBankViewModel = exerciseBankViewModel
        this.onNavigate = onNavigate
        this.onNavigateBack = onNavigateBack
    }

    constructor(
        onNavigateBack: () -> Any?,
        exerciseBankViewModel: FilterConstants?,
        onNavigate: (Any?) -> Any?,
        navController: NavHostController
    ) {
        // The overload that takes onNavigateBack first selects the type-0 branch.
        this.type = 0
        this.onNavigateBack = onNavigateBack
        this.exerciseBankViewModel = exerciseBankViewModel
        this.onNavigate = onNavigate
        this.navController = navController
    }

    override fun invoke(navBackStackEntry: NavBackStackEntry, composer: Composer?, i: Int) {
        content(navBackStackEntry, composer)
    }

    private fun content(
        navBackStackEntry: NavBackStackEntry,
        composer: Composer?
    ) {
        when (type) {
            0 -> {
                val onBack = NavigationAction(navController, 11)
                c_2.b(onNavigateBack, exerciseBankViewModel, onBack, onNavigate, null, composer, 0, 16)
            }

            else -> {
                // Stays null unless ExerciseDetailContent is rendered; the check below uses it to
                // decide whether to leave the destination.
                var shown: Unit? = null
                val bundle = navBackStackEntry.arguments
                val exercise = if (bundle != null) {
                    bundle.getParcelableCompat("exerciseToDetails", ExerciseBankItem::class.java)
                } else {
                    null
                }
                if (exercise != null) {
                    val onBack = NavigationCallback(navController, onNavigateBack, 8)
                    // Only whether a view model was supplied reaches the details content, not the
                    // view model itself.
                    val hasViewModel = exerciseBankViewModel != null
                    // Throws if composer is null, because the remember group below needs a real
                    // composer.
                    val composerImpl = composer as Composer
                    // remembered callback wrapper, recreated when onNavigate changes
                    composerImpl.startReplaceGroup(2064149726)
                    val onSelect = onNavigate
                    val changed = composerImpl.changed(onSelect)
                    var remembered = composerImpl.rememberedValue()
                    // Empty means nothing is stored yet for this group, so the wrapper is built on
                    // the first composition and then reused until onNavigate compares as changed.
                    if (changed || remembered === Composer.Empty) {
                        remembered = CallbackLambda(29, onSelect)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSelectCallback = remembered as (Any?) -> Any?
                    composerImpl.r(false)
                    ExerciseDetailContent(
                        onBack,
                        exercise,
                        hasViewModel,
                        null,
                        onSelectCallback,
                        composerImpl,
                        ExerciseBankItem.`$stable` shl 3,
                        8
                    )
                    shown = Unit
                }
                // Reached when the arguments bundle is null or holds no ExerciseBankItem under the
                // key, so the destination is popped rather than left blank.
                if (shown == null) {
                    navController.popBackStack()
                }
            }
        }
    }
}
