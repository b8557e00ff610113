/*
 * Gson model for a center entry, with each JSON key mapped by SerializedName onto the Kotlin
 * property of the same name.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * Only id and name lack defaults; the rest fall back to null or false when an instance is built in
 * Kotlin.
 */
data class CentersData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("publicToken")
    val publicToken: String? = null,
    @SerializedName("isDefaultProfile")
    val isDefaultProfile: Boolean = false,
    @SerializedName("isRequiredMember2FA")
    val isRequiredMember2FA: Boolean = false,
    @SerializedName("isDeviceBlocked")
    val isDeviceBlocked: Boolean = false,
)
