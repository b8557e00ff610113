/*
 * Gives an exercise's state with a numeric id and an optional drawable icon, where PENDING has no
 * icon.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import androidx.annotation.DrawableRes
import com.zalnerix.common.R

enum class StateExercise(val idStateExercise: Int, @DrawableRes val iconResource: Int? = null) {
    PENDING(idStateExercise = 1),
    COMPLETED(idStateExercise = 2, iconResource = R.drawable.ic_check),
    CANCELED(idStateExercise = 3, iconResource = R.drawable.ic_close);

    companion object {
        /**
         * A null or unknown id, such as 0, maps to PENDING, and only 2 and 3 give COMPLETED and
         * CANCELED.
         */
        fun getType(integer: Int?): StateExercise {
            return when (integer) {
                COMPLETED.idStateExercise -> COMPLETED
                CANCELED.idStateExercise -> CANCELED
                else -> PENDING
            }
        }
    }
}
