/*
 * Push notification settings. idPush defaults to -1, and title and message default to null.
 */
package com.zalnerix.common.entities.uimodel.notifications

data class NotificationPushConfig(
    val idPush: Int = -1,
    val title: String? = null,
    val message: String? = null,
)
