package app.notifications2

import com.zalnerix.common.entities.api.notifications.PushNotification

/** Order of the notification history as shown. */
internal object NotificationItems {

    /**
     * Newest first: by the sending date (the server's ISO date-time text, which sorts as time),
     * then by push id, newest first.
     */
    fun notificationsVisibleComparator(): Comparator<PushNotification> =
        compareByDescending<PushNotification> { it.dateSent }.thenByDescending { it.idPush }
}
