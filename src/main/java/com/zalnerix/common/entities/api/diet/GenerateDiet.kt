/*
 * Plain data holder that groups a person's birthdate, height and weight with gender, activity
 * level, target and workout time of day, each coded as an integer.
 */
package com.zalnerix.common.entities.api.diet

data class GenerateDiet(val gender: Int,
                        val birthdate: String,
                        val height: Int,
                        val weight: Double,
                        val activityLevel: Int,
                        val target: Int,
                        val workoutTimeOfDay: Int)
