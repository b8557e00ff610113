package app.notifications;

import dh.e_2;

/**
 * Keeps the state of a suspended fetchNotificationsPage call so the call can be resumed later.
 */
public final class FetchNotificationsPageContinuation extends fh.c_2 {
    public int label;
    public final NotificationsHistoryRepository owner;
    public Object result;

    public FetchNotificationsPageContinuation(NotificationsHistoryRepository repository, e_2 continuation) {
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
        // The zero arguments are placeholders; once label is flagged, the real arguments are taken
        // from the saved state.
        fetchResult = notificationsHistoryRepository.fetchNotificationsPage(0, 0, this);
        return fetchResult;
    }
}
