/*
 * Outer envelope whose d key holds a nested ResponseResultResetPassword object.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ResultResetPassword(
    @SerializedName(value = "d")
    val d: ResponseResultResetPassword
)
