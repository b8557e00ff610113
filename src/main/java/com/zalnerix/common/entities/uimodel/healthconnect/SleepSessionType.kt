/*
 * Sleep stage enum with two integer mappings. getType matches the enum's own ids, while
 * getTypeFromHealth translates a separate numbering.
 */
package com.zalnerix.common.entities.uimodel.healthconnect

import java.util.NoSuchElementException

enum class SleepSessionType(val id: Int) {
    ASLEEP_LIGHT(id = 2),
    ASLEEP_REM(id = 4),
    ASLEEP_DEEP(id = 3),
    AWAKE(id = 1),
    IN_BED(id = 0),
    ASLEEP_UNSPECIFIED(id = 5);

    companion object {
        /**
         * An unknown id such as 9 falls back to ASLEEP_UNSPECIFIED instead of throwing.
         */
        fun getType(type: Int) = try {
            entries.first { it.id == type }
        } catch (e: NoSuchElementException) {
            ASLEEP_UNSPECIFIED
        }

        /**
         * Input codes differ from the enum ids: 4 gives ASLEEP_LIGHT, whose own id is 2. Unmapped
         * codes return null.
         */
        fun getTypeFromHealth(type: Int): SleepSessionType? {
            return when (type) {
                1 -> AWAKE
                2 -> ASLEEP_UNSPECIFIED
                4 -> ASLEEP_LIGHT
                5 -> ASLEEP_DEEP
                6 -> ASLEEP_REM
                7 -> IN_BED
                else -> null
            }
        }
    }
}
