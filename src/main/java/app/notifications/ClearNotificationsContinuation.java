package app.notifications;

import dh.e_2;

/**
 * Keeps the state of a suspended clearNotifications call so the call can be resumed later.
 */
public final class ClearNotificationsContinuation extends fh.c_2 {
    public int label;
    public final NotificationsHistoryRepository owner;
    public Object result;

    public ClearNotificationsContinuation(NotificationsHistoryRepository repository, e_2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object clearResult;
        this.result = obj;
        // flags the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        NotificationsHistoryRepository notificationsHistoryRepository = this.owner;
        // Calls clearNotifications again with this object, so it resumes from the saved label
        // instead of starting over.
        clearResult = notificationsHistoryRepository.clearNotifications(this);
        return clearResult;
    }
}
