package com.zalnerix.common.entities.api.notifications

/** The member's notifications, one item a day sent. */
class NotificationsHistoryList : ArrayList<NotificationsHistoryItem>()
