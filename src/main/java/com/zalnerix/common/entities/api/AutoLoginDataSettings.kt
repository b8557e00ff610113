/*
 * Gson model holding three non-null strings read from the endPoint, btnText and urlImage keys.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class AutoLoginDataSettings(
    @SerializedName("endPoint")
    val endPoint : String,
    @SerializedName("btnText")
    val btnText : String,
    @SerializedName("urlImage")
    val urlImage : String,
)
