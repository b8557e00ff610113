/*
 * Maps JSON keys Result and d to string properties through Gson annotations.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ResponseResultResetPassword(
    @SerializedName(value = "Result")
    val result: String,
    @SerializedName(value = "d")
    val d: String
)
