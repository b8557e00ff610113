/*
 * Holds the resume state for NotificationsHistoryRepository.requestNotificationAction as a
 * coroutine continuation. When resumed, invokeSuspend stores the incoming value in result, marks
 * label and calls requestNotificationAction again with 0 for its int argument and this same
 * object.
 */
package app.notifications;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestNotificationActionContinuation extends ContinuationImpl {
    public int label;
    public final NotificationsHistoryRepository owner;
    /**
     * Holds the value passed to the latest resume.
     */
    public Object result;

    public RequestNotificationActionContinuation(NotificationsHistoryRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object actionResult;
        this.result = obj;
        // flags the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        NotificationsHistoryRepository notificationsHistoryRepository = this.owner;
        actionResult = notificationsHistoryRepository.requestNotificationAction(0, this);
        return actionResult;
    }
}
