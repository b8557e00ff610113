/*
 * Reads a paged response where JSON key aaData fills history, beside record counts and an untyped
 * sEcho.
 */
package com.zalnerix.common.entities.api.healthtest

import com.google.gson.annotations.SerializedName

data class WeightHistory(
    @SerializedName("aaData")
    val history: ArrayList<WeightUnitData>,
    val iTotalDisplayRecords: Int,
    val iTotalRecords: Int,
    val sEcho: Any
)
