/*
 * Gson-mapped envelope whose payload sits under the JSON key "d".
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("d")
    val response: ResponseD
)
