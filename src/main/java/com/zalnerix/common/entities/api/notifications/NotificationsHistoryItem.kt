package com.zalnerix.common.entities.api.notifications

//region NotificationsHistoryItem
data class NotificationsHistoryItem(
    val dateSent: String,
    val push: List<PushNotification>,
)
//endregion
