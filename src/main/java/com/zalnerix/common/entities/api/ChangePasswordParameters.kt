/*
 * Change-password request body; SerializedName maps each property to its JSON key, and the center
 * id is a String here.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ChangePasswordParameters(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("idCentro")
    val idCenter: String,
    @SerializedName("passNew")
    val newPassword: String,
    @SerializedName("passOld")
    val repeatNewPassword: String
)
