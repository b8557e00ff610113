/*
 * Holds the resume state for NotificationsHistoryRepository.fetchNotificationsPage as a coroutine
 * continuation. When resumed, invokeSuspend stores the incoming value in result, marks label and
 * calls fetchNotificationsPage again with 0 for both int arguments and this same object.
 */
package app.notifications;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchNotificationsPageContinuation extends ContinuationImpl {
    public int label;
    public final NotificationsHistoryRepository owner;
    /**
     * Holds the value passed to the latest resume.
     */
    public Object result;

    public FetchNotificationsPageContinuation(NotificationsHistoryRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object fetchResult;
        this.result = obj;
        // flags the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        NotificationsHistoryRepository notificationsHistoryRepository = this.owner;
        fetchResult = notificationsHistoryRepository.fetchNotificationsPage(0, 0, this);
        return fetchResult;
    }
}
