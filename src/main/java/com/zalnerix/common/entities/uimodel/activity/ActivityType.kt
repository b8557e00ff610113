/*
 * Activity categories, each tied to a fixed integer id.
 */
package com.zalnerix.common.entities.uimodel.activity

enum class ActivityType(val id: Int) {
    SPORTS(0),
    CLASSES(1);

    companion object {
        /**
         * Throws NoSuchElementException for any id other than 0 or 1.
         */
        fun getType(id: Int): ActivityType = entries.first { it.id == id }
    }
}
