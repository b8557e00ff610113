package app.workout.nav

import H2.I_2
import H2.q_2
import V.n_2
import app.common.extensions.getParcelableCompat
import app.workout.rest.RestTime
import com.bumptech.glide.d_2
import com.zalnerix.common.entities.api.BasicValue

class ExerciseArgsScreen(
    private val navController: I_2,
    private val onNavigate: (Any?) -> Any?,
    private val type: Int
) : (q_2, n_2?, Int) -> Unit {

    /**
     * Type 0 shows exercise information, any other type shows the rest time control.
     */
    private fun content(navBackStackEntry: q_2, composer: n_2?) {
        when (type) {
            0 -> {
                val bundle = navBackStackEntry.A
                // Missing arguments or values fall back to empty id and title, so the screen still
                // opens.
                val exerciseId = bundle?.getParcelableCompat("idExercise", BasicValue::class.java)?.value ?: ""
                val exerciseTitle = bundle?.getParcelableCompat("titleExercise", BasicValue::class.java)?.value ?: ""
                d_2.f(exerciseId, exerciseTitle, null, NavigateBackIfNotPopped(navController, onNavigate, 0), composer, 0, 4)
            }

            else -> {
                val bundle = navBackStackEntry.A
                // With no parcelled rest time, a default RestTime(0, 0, 7, 0) is used.
                val restTime = bundle?.getParcelableCompat("restTime", RestTime::class.java)
                    ?: RestTime(0, 0, 7, 0)
                // Closing either screen pops the back stack, handing off to onNavigate only when
                // nothing is left to pop.
                d_2.q(restTime, null, NavigateBackIfNotPopped(navController, onNavigate, 1), composer, 8, 2)
            }
        }
    }

    override fun invoke(
        p1: q_2, composer: n_2?, composableLambdaParam: Int
    ) {
        content(p1, composer)
    }
}
