/*
 * One callable type serves as several navigation option blocks, with the behavior fixed by target,
 * and it returns Unit for every target.
 */
package app.workout.nav

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavOptionsAction(private val target: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (target) {
            // Throws ClassCastException if value is not a PopUpToBuilder.
            0 -> (value as PopUpToBuilder).inclusive = true
            1 -> {
                val builder = value as NavOptionsBuilder
                // POP_UP_TO makes the pop inclusive, so the selection destination itself is
                // removed as well.
                builder.popUpTo(NewWorkoutDestinations.selectPreferNewTraining.routePattern, POP_UP_TO)
                builder.launchSingleTop = true
            }
            else -> value as String
        }
        return Unit
    }

    companion object {
        /** Makes the pop-up-to inclusive. */
        @JvmField
        val POP_UP_TO = NavOptionsAction(0)

        /** Pops up to the prefer-new-training selection and launches single top. */
        @JvmField
        val LAUNCH_SINGLE_TOP = NavOptionsAction(1)

        /**
         * Targets 2 and 3 both take the else branch: value is cast to String and dropped, so null
         * or any other type throws.
         */
        @JvmField
        val IGNORE_TEXT = NavOptionsAction(2)

        @JvmField
        val IGNORE_TEXT_INPUT = NavOptionsAction(3)
    }
}
