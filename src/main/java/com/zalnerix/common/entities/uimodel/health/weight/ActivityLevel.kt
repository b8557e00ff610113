package com.zalnerix.common.entities.uimodel.health.weight

/**
 * The member's activity level (1 sedentary to 4 high, as the settings store it) and the factor that
 * turns basal metabolism into daily calories.
 */
enum class ActivityLevel(val id: Int, val activityFactor: Double) {
    SEDENTARY(1, 1.2),
    LIGHT(2, 1.375),
    MODERATE(3, 1.55),
    HIGH(4, 1.725);

    companion object {
        /** An unknown or unset level counts as sedentary. */
        fun getType(id: Int): ActivityLevel = entries.firstOrNull { it.id == id } ?: SEDENTARY
    }
}
