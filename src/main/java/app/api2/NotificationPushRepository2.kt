package app.api2

import app.prefs.NotificationPrefs

/**
 * The push notification the launcher kept for the home screen: its id and message live in
 * [notificationPrefs] until home has routed to it and clears them.
 */
class NotificationPushRepository2(@JvmField val notificationPrefs: NotificationPrefs) {
    /** The message of the push that opened the app; blank when none is pending. */
    fun getPendingMessage(): String =
        notificationPrefs.sharedPreferences.getString(notificationPrefs.payloadKey, null) ?: ""
}
