package app.notification2

/** Kinds of push notification; a push names one by its key or by its ordinal given as text. */
enum class NotificationType {
    WAIT_IN_QUEUE_BOOKING,
    ACHIEVEMENT,
    VIDEO_CHAT,
    SHEDULE_CANCELLED,
    ACCESS,
    MESSAGE_CHAT,
    MACHINE_INTEGRATION,
    QUESTIONNAIRE,
    NORMAL
}
