/*
 * Mutable diet summary for today; every field defaults to zero or null, so it can be constructed
 * without arguments.
 */
package com.zalnerix.common.entities.uimodel.diary

import androidx.annotation.Keep
import com.zalnerix.common.entities.api.diet.MenuDietDay

@Keep
data class DietTodayData(
    var caloriesConsumed: Int = 0,
    var caloriesScore: Int = 0,
    var dietPosition: Int = 0,
    var dietDay: MenuDietDay? = null,
    var codeError: Int? = null
)
