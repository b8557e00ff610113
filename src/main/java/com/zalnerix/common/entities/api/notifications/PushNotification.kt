package com.zalnerix.common.entities.api.notifications

//region Push Notification

data class PushNotification(
    val dateSent: String,
    val idPush: Int,
    val isRead: Boolean,
    val title: String?,
    val message: String?
)
//endregion
