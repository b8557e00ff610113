package app.notification.internal;

import app.notification2.NotificationType;

/**
 * The case of each push type in FirebaseControlMessagingService's switch, by ordinal: 1 to 7 the
 * plain pushes, 8 a chat message, 9 a machine workout received; 0 (no case) for none.
 */
public final class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$app$notification2$NotificationType = new int[NotificationType.values().length];

    static {
        int[] map = $SwitchMap$app$notification2$NotificationType;
        map[NotificationType.WAIT_IN_QUEUE_BOOKING.ordinal()] = 1;
        map[NotificationType.ACHIEVEMENT.ordinal()] = 2;
        map[NotificationType.VIDEO_CHAT.ordinal()] = 3;
        map[NotificationType.SHEDULE_CANCELLED.ordinal()] = 4;
        map[NotificationType.ACCESS.ordinal()] = 5;
        map[NotificationType.QUESTIONNAIRE.ordinal()] = 6;
        map[NotificationType.NORMAL.ordinal()] = 7;
        map[NotificationType.MESSAGE_CHAT.ordinal()] = 8;
        map[NotificationType.MACHINE_INTEGRATION.ordinal()] = 9;
    }

    private NotificationTypeSwitchMap() {}
}
