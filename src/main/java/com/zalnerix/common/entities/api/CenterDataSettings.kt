/*
 * Holds a center's app settings read from JSON through Gson, with each key matching its property
 * name: booking type codes, image and policy page URLs, and feature flags.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class CenterDataSettings(
    @SerializedName("bookingType") val bookingType: Int,
    @SerializedName("bookingTypeSecondary") val bookingTypeSecondary: Int,
    @SerializedName("jsonVirtualSection") val jsonVirtualSection: String,
    @SerializedName("imageHomeAppUrl") val imageHomeAppUrl: String,
    @SerializedName("publicCapacityUrl") val publicCapacityUrl: String? = null,
    @SerializedName("publicLOPDUrl") val publicLOPDUrl: String? = null,
    @SerializedName("publicLOPDDietUrl") val publicLOPDDietUrl: String? = null,
    @SerializedName("publicFAQUrl") val publicFAQUrl: String? = null,
    @SerializedName("mustShowTrainingSection") val mustShowTrainingSection: Boolean,
    @SerializedName("isActiveMemberExternalQr") val isActiveMemberExternalQr: Boolean,
    @SerializedName("isActiveBiometricLOPD") val isActiveBiometricLOPD: Boolean,
    @SerializedName("publicBiometricLOPDUrl") val publicBiometricLOPDUrl: String? = null,
)
