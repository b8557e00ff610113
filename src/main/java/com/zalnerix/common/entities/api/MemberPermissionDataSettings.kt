/*
 * Holds a member's permission and feature flags as read by Gson, with each JSON key bound
 * explicitly through SerializedName so that renaming a Kotlin property does not change the wire
 * format.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * Every flag is a non-null Boolean, and only lastFacialRecognitionPhotoUpdate is nullable; it
 * stays a raw String, not a parsed date. Its null default applies when Kotlin code calls the
 * constructor.
 */
data class MemberPermissionDataSettings(
    @SerializedName("canBook") val canBook: Boolean,
    @SerializedName("isTemporalPassword") val isTemporalPassword: Boolean,
    @SerializedName("isActiveHealthScore") val isActiveHealthScore: Boolean,
    @SerializedName("isActiveNagi") val isActiveNagi: Boolean,
    @SerializedName("isActiveGoFitPlus") val isActiveGoFitPlus: Boolean,
    @SerializedName("isActiveOnBoarding") val isActiveOnBoarding: Boolean,
    @SerializedName("isAnsweredOnBoarding") val isAnsweredOnBoarding: Boolean,
    @SerializedName("isActiveScale") val isActiveScale: Boolean,
    @SerializedName("wantPolls") val wantPolls: Boolean,
    @SerializedName("isActiveServicePremiun") val isActiveServicePremiun: Boolean,
    @SerializedName("canMemberUpdateFacialRecognitionPhoto") val canMemberUpdateFacialRecognitionPhoto: Boolean,
    @SerializedName("lastFacialRecognitionPhotoUpdate") val lastFacialRecognitionPhotoUpdate: String? = null,
    @SerializedName("isEnabledTOTP2FA") val isEnabledTOTP2FA: Boolean,
    @SerializedName("isCorporateMember") val isCorporateMember: Boolean
)
