/*
 * Maps the integer ids 1 to 4 onto four element kinds.
 */
package com.zalnerix.common.entities.api.customapp

enum class HomeCustomizationElementType(
    val id: Int,
) {
    Button(1),
    Thumbnail(2),
    SubSection(3),
    DataSection(4),
    ;

    companion object {
        /**
         * Searches all values in order and returns null when no id matches, e.g. 0 or 5.
         */
        fun getType(id: Int): HomeCustomizationElementType? {
            return values().find { it.id == id }
        }
    }
}
