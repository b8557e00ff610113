package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * The member's push-notification preference and whether a push is still waiting to be read.
 */
data class MemberPreferencesNotificationsDataSettings(
    @SerializedName("wantPreference") val wantPreference: Boolean,
    @SerializedName("hasPushNotificationPending") var hasPushNotificationPending: Boolean
)
