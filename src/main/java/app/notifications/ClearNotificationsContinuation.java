/*
 * Holds the resume state for NotificationsHistoryRepository.clearNotifications as a coroutine
 * continuation. When resumed, invokeSuspend stores the incoming value in result, marks label and
 * calls clearNotifications again with this same object, so the call can carry on from it.
 */
package app.notifications;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearNotificationsContinuation extends ContinuationImpl {
    public int label;
    public final NotificationsHistoryRepository owner;
    /**
     * Holds the value passed to the latest resume.
     */
    public Object result;

    public ClearNotificationsContinuation(NotificationsHistoryRepository repository, Continuation continuation) {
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
        clearResult = notificationsHistoryRepository.clearNotifications(this);
        return clearResult;
    }
}
