/*
 * Maps numeric menu type ids to PRIMARY, SECUNDARY or UNKNOWN.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class NavCustomMenuType(val id: Int) {
    PRIMARY(1),
    SECUNDARY(2),
    UNKNOWN(-1);

    companion object {
        /**
         * Any id other than 1, 2 or -1 makes first throw, and the catch returns UNKNOWN.
         */
        fun getType(id: Int): NavCustomMenuType {
            return try {
                entries.first { it.id == id }
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
