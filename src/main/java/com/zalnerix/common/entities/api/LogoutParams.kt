/*
 * Logout request fields serialized by Gson, with the center id sent as a String.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class LogoutParams(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("idCentro")
    val idCentro: String,
    @SerializedName("token")
    val token: String
)
