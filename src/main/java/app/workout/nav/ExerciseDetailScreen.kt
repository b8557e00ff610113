package app.workout.nav

import H2.I_2
import H2.q_2
import V.m_2
import V.n_2
import V.r_2
import app.common.extensions.getParcelableCompat
import app.notification2.FilterConstants
import app.navigation.action.NavigationAction
import app.navigation.callback.NavigationCallback
import app.ui.lambda.CallbackLambda
import app.workout.exercise.ExerciseDetailContent
import com.bumptech.glide.c_2
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/**
 * One class serves two screens; which constructor is used decides the type, and so the content
 * shown.
 */
class ExerciseDetailScreen : (q_2, n_2?, Int) -> Unit {
    private val type: Int
    private val navController: I_2
    private val exerciseBankViewModel: FilterConstants?
    private val onNavigate: (Any?) -> Any?
    private val onNavigateBack: () -> Any?

    constructor(
        navController: I_2,
        exerciseBankViewModel: FilterConstants?,
        onNavigate: (Any?) -> Any?,
        onNavigateBack: () -> Any?
    ) {
        // The constructor taking navController first sets type 1, the detail screen for a
        // parcelled exercise.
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
        navController: I_2
    ) {
        // The constructor taking onNavigateBack first sets type 0, the exercise bank screen.
        this.type = 0
        this.onNavigateBack = onNavigateBack
        this.exerciseBankViewModel = exerciseBankViewModel
        this.onNavigate = onNavigate
        this.navController = navController
    }

    override fun invoke(navBackStackEntry: q_2, composer: n_2?, i: Int) {
        content(navBackStackEntry, composer)
    }

    private fun content(
        navBackStackEntry: q_2,
        composer: n_2?
    ) {
        when (type) {
            0 -> {
                val onBack = NavigationAction(navController, 11)
                c_2.b(onNavigateBack, exerciseBankViewModel, onBack, onNavigate, null, composer, 0, 16)
            }

            else -> {
                var shown: Unit? = null
                // Arguments may be absent, in which case no exercise is read and the screen is not
                // drawn.
                val bundle = navBackStackEntry.A
                val exercise = if (bundle != null) {
                    bundle.getParcelableCompat("exerciseToDetails", ExerciseBankItem::class.java)
                } else {
                    null
                }
                // A missing or unreadable "exerciseToDetails" argument leaves shown null, which
                // pops the back stack below.
                if (exercise != null) {
                    val onBack = NavigationCallback(navController, onNavigateBack, 8)
                    // Tells the content whether a view model is available to act on the selection.
                    val hasViewModel = exerciseBankViewModel != null
                    val composerImpl = composer as r_2
                    // remembered callback wrapper, recreated when onNavigate changes
                    composerImpl.V(2064149726)
                    val onSelect = onNavigate
                    val changed = composerImpl.g(onSelect)
                    var remembered = composerImpl.K()
                    // A new wrapper is stored only when onNavigate changed or nothing was
                    // remembered yet, so recompositions reuse it.
                    if (changed || remembered === m_2.y) {
                        remembered = CallbackLambda(29, onSelect)
                        composerImpl.f0(remembered)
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
                // Without an exercise there is nothing to show, so the entry pops itself instead
                // of rendering empty.
                if (shown == null) {
                    navController.n()
                }
            }
        }
    }
}
