/*
 * Carries a calorie objective and three diet-related ids as plain integers.
 */
package com.zalnerix.common.entities.api.diet

data class ResponseGenerateDiet(
    val caloriesObjetive: Int,
    val idDietRest: Int,
    val idDietWorkout: Int,
    val idMemberDiet: Int
)
