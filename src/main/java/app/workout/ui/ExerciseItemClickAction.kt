/*
 * No-argument callback that hands the stored exercise bank item to onClick; index 0 and every
 * other index make the same call.
 */
package app.workout.ui

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

final class ExerciseItemClickAction(private val onClick: (ExerciseBankItem) -> kotlin.Unit, private val item: ExerciseBankItem, private val index: Int) : Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        return when(index) {
            0 ->
                onClick(item)
            else ->
                onClick(item)
        }
    }
}
