package app.notification2

/** The foot of the notification history: a "show more" button, a loader while the next page loads, or nothing once all are loaded. */
enum class NotificationsMoreState {
    SHOW_MORE,
    LOADING,
    NOT_SHOW_MORE,
}
