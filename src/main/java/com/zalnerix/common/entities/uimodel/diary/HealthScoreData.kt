/*
 * Mutable score with its maximum; only time is optional, defaulting to null.
 */
package com.zalnerix.common.entities.uimodel.diary

import androidx.annotation.Keep

@Keep
data class HealthScoreData(
    var time: String? = null,
    var score: Int,
    var maxScore: Int
)
