/*
 * Loyalty app settings with empty-string defaults; the JSON keys package and appKey map to
 * packageAndroid and apiKey.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class LoyaltyInfoApp(
    val url: String = "",
    @SerializedName("package")
    val packageAndroid: String = "",
    @SerializedName("token")
    val token: String = "",
    @SerializedName("appKey")
    val apiKey: String = ""
)
