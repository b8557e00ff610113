/*
 * Two event kinds, each with a numeric id that getType maps back to its constant.
 */
package com.zalnerix.common.entities.uimodel.workout.program

enum class VirtualEventType(val id: Int) {
    CATALOG(1),
    LIVE(2);

    companion object {

        /**
         * An unknown id such as 5 falls back to CATALOG.
         */
        fun getType(id: Int): VirtualEventType {
            return try {
                values().find { it.id == id } ?: CATALOG
            } catch (e: Exception) {
                CATALOG
            }
        }
    }
}
