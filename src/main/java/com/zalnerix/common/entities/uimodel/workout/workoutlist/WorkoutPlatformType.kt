/*
 * Maps machine ids to platform constants and their drawables, where N0T_INTEGRATION holds neither
 * an id nor an image.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.R

enum class WorkoutPlatformType(val idWorkoutPlatform: Int? , val resourceImage: Int?) {

    //IdMachine
    BODYTONE(35, R.drawable.bodytone),
    SALTER(36, R.drawable.salter),
    UNKNOW_MACHINE(0, R.drawable.unknown_machine),
    N0T_INTEGRATION(null, null),
    ;

    companion object {
        /**
         * A null id matches none of the three Int ids and reaches else. So null and unlisted ids
         * such as 40 give N0T_INTEGRATION, while 0 gives UNKNOW_MACHINE.
         */
        fun getType(integer: Int?): WorkoutPlatformType {
            return when (integer) {
                BODYTONE.idWorkoutPlatform -> BODYTONE
                SALTER.idWorkoutPlatform -> SALTER
                UNKNOW_MACHINE.idWorkoutPlatform -> UNKNOW_MACHINE
                else -> N0T_INTEGRATION
            }
        }
    }
}
