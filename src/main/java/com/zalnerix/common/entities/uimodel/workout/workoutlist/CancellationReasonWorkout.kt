/*
 * Maps numeric cancellation reason ids 1 to 5 to named reasons that a workout cancellation can
 * carry.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

enum class CancellationReasonWorkout(val idCancellationReason: Int) {
    TOO_DIFFICULT(idCancellationReason = 1),
    DONT_UNDERSTAND(idCancellationReason = 2),
    NOT_SUITABLE_FOR_ME(idCancellationReason = 3),
    LACK_OF_MATERIAL_OR_SPACE(idCancellationReason = 4),
    BE_INJURED(idCancellationReason = 5);

    companion object {
        /**
         * An id with no match, such as 0 or 6, falls back to TOO_DIFFICULT, so id 1 and unknown
         * ids give the same value and the result is never null.
         */
        fun getType(integer: Int): CancellationReasonWorkout {
            return when (integer) {
                DONT_UNDERSTAND.idCancellationReason -> DONT_UNDERSTAND
                NOT_SUITABLE_FOR_ME.idCancellationReason -> NOT_SUITABLE_FOR_ME
                LACK_OF_MATERIAL_OR_SPACE.idCancellationReason -> LACK_OF_MATERIAL_OR_SPACE
                BE_INJURED.idCancellationReason -> BE_INJURED
                else -> TOO_DIFFICULT
            }
        }
    }
}
