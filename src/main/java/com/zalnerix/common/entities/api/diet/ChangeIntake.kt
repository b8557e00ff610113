/*
 * Plain data holder pairing an intake id with integer fats, hydratos and proteins amounts.
 */
package com.zalnerix.common.entities.api.diet

data class ChangeIntake(val fats: Int,
                        val hydratos: Int,
                        val idIntake: Int,
                        val proteins: Int)
