package app.booking.mode

/**
 * How a member waits on a full class's waiting list (the waiting-list sheet's choice): told by a
 * notification when a place frees up, or booked into it automatically. [value] is what the
 * waiting-list request sends for it (AddOrUpdateWaitingListParams.value).
 */
enum class ModeType(val value: Int) {
    NOTIFICATION(0),
    AUTOMATIC(1),
}
