/*
 * Holds two URLs parsed by Gson: one for a JSON virtual section and one for the home app image.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class HomeDataSettings(
    @SerializedName("urlJsonVirtualSection")
    val urlJsonVirtualSection: String,
    @SerializedName("urlImageHomeApp")
    val urlImageHomeApp: String
)
