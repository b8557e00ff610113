/*
 * Reports an exercise's id as text, and its title, to onResult. Kind 0 throws NullPointerException
 * on a null title, and other kinds substitute an empty string.
 */
package app.workout.ui

import app.workout.nav.ExerciseDetailState

class TextDispatchCallback(val onResult: Function2<String, String, Unit>, val info: ExerciseDetailState, val kind: Int) : Function0<Unit> {

      public override fun invoke() {
        when (kind) {
            0 -> dispatch()
            else -> dispatch()
        }
    }

    fun dispatch() {
        when (kind) {
            0 -> onResult.invoke(info.idExercise.toString(), info.title!!)
            else -> onResult.invoke(info.idExercise.toString(), info.title ?: "")
        }
    }
}
