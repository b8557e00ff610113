/*
 * Groups a member's preferences, nesting the terms-acceptance and notification settings objects
 * under their own JSON keys for Gson.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class MemberPreferencesDataSettings(
    @SerializedName("isSetupPublicProfile") val isSetupPublicProfile: Boolean,
    @SerializedName("terms") val terms: MemberPreferencesTermsDataSettings,
    @SerializedName("notifications") val notifications: MemberPreferencesNotificationsDataSettings
)
