/*
 * Holds a center's on/off feature and permission flags as read from a JSON API response, for Gson
 * to fill by reflection. Each flag is a read-only non-null Boolean, so callers check a property
 * instead of parsing the payload, and the data-class equality compares every flag at once.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class CenterPermissionDataSettings(

    @SerializedName("isActiveHealthScore")
    val isActiveHealthScore: Boolean,

    @SerializedName("isActiveVirtualSection")
    val isActiveVirtualSection: Boolean,

    @SerializedName("isActiveLoyalty")
    val isActiveLoyalty: Boolean,

    @SerializedName("isVirtualOfficeProvis")
    val isVirtualOfficeProvis: Boolean,

    @SerializedName("canValorateApp")
    val canValorateApp: Boolean,

    @SerializedName("isActiveQRLifeFitness")
    val isActiveQRLifeFitness: Boolean,

    @SerializedName("isActiveQrReader")
    val isActiveQrReader: Boolean,

    @SerializedName("isActiveFitQuest")
    val isActiveFitQuest: Boolean,

    @SerializedName("isActiveMindfulness")
    val isActiveMindfulness: Boolean,

    @SerializedName("isActiveBtScale")
    val isActiveBtScale: Boolean,

    @SerializedName("isActiveNagi")
    val isActiveNagi: Boolean,

    @SerializedName("isActiveGoFitPlus")
    val isActiveGoFitPlus: Boolean,

    @SerializedName("isActivePremium")
    val isActivePremium: Boolean,

    val isActiveServiceCredits: Boolean,

    val isActiveServiceProducts: Boolean,

    @SerializedName("isActiveDiet")
    val isActiveDiet: Boolean,

    @SerializedName("canMemberAssignWorkout")
    val canMemberAssignWorkout: Boolean,

    @SerializedName("isActiveOnBoarding")
    val isActiveOnBoarding: Boolean,

    @SerializedName("canMemberEditWorkout")
    val canMemberEditWorkout: Boolean,

    @SerializedName("isActiveNotificationMenu")
    val isActiveNotificationMenu: Boolean,

    @SerializedName("isActiveScaleManual")
    val isActiveScaleManual: Boolean,

    @SerializedName("canMemberCreateDiet")
    val canMemberCreateDiet: Boolean,

    @SerializedName("isActiveShop")
    val isActiveShop: Boolean,

    @SerializedName("isActiveChat")
    val isActiveChat: Boolean,

    @SerializedName("isActiveRewardForMembers")
    val isActiveRewardForMembers: Boolean,

    @SerializedName("isActiveFacialRecognition")
    val isActiveFacialRecognition: Boolean,

    @SerializedName("isActiveWorkoutIntegration")
    val isActiveWorkoutIntegration: Boolean,

    @SerializedName("isActiveMemberMagicLink")
    val isActiveMemberMagicLink: Boolean,

    @SerializedName("isActiveMemberPassword")
    val isActiveMemberPassword: Boolean,

    @SerializedName("isRequiredMember2FA")
    val isRequiredMember2FA: Boolean,

    @SerializedName("canValidatedEventsInProgramRandomly")
    val canValidatedEventsInProgramRandomly: Boolean,

    @SerializedName("isVisiblePublicProfile")
    val isVisiblePublicProfile: Boolean,

    )
