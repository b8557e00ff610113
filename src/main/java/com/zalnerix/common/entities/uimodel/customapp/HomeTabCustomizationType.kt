/*
 * Home tab section kinds keyed by ids 1 to 6.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class HomeTabCustomizationType(val id: Int) {
    DIARY(1),
    TRAINING(2),
    BODY_COMPOSITION(3),
    DIET(4),
    REWARDS(5),
    HEALTH(6);

    companion object {
        fun getType(id: Int): HomeTabCustomizationType {
            // Throws NoSuchElementException for ids outside 1 to 6.
            return entries.first { it.id == id }
        }
    }
}
