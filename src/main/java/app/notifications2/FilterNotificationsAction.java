/*
 * Coroutine body that republishes the view model's notification list to its UI state flow,
 * narrowed by a search query. invoke builds a fresh instance through create, bound to the same
 * view model and query, and runs invokeSuspend on it once. invokeSuspend never suspends and
 * returns Unit. It reads viewModel.notifications and writes uiStateFlow, the same two fields that
 * LoadAllNotificationsAction uses.
 */
package app.notifications2;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import com.zalnerix.common.entities.api.notifications.PushNotification;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FilterNotificationsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHistoryViewModel viewModel;
    public final String query;

    public FilterNotificationsAction(NotificationHistoryViewModel viewModel, String query, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FilterNotificationsAction(viewModel, query, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        FilterNotificationsAction action = (FilterNotificationsAction) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; otherwise the argument is ignored.
        ResultKt.throwOnFailure(result);
        NotificationHistoryViewModel viewModel = this.viewModel;
        MutableStateFlow uiStateFlow = viewModel.uiStateFlow;
        String query = this.query;
        NotificationHistoryUiState uiState;
        // isBlank is true for an empty or whitespace-only query, which takes the else branch and
        // shows every notification; for example "   " lists all, while "sale" filters.
        if (!StringsKt.isBlank(query)) {
            Iterable notifications = viewModel.notifications;
            ArrayList filtered = new ArrayList<>();
            for (Object item : notifications) {
                String message = ((PushNotification) item).getMessage();
                // The match is a case-insensitive substring test, so query "sale" keeps a message
                // "Flash SALE today". Notifications with a null message are dropped whenever a
                // query is present.
                if (message != null && StringsKt.contains(message, query, true)) {
                    filtered.add(item);
                }
            }
            // Mask 14 keeps the filtered list and defaults showError to false and
            // moreElementsState to SHOW_MORE. Any search therefore publishes SHOW_MORE, whatever
            // viewModel.moreElementsState holds.
            uiState = new NotificationHistoryUiState(filtered, false, null, 14);
        } else {
            Iterable notifications = viewModel.notifications;
            // The capacity is the collection's size when notifications is a Collection, otherwise
            // 10. The copy keeps the original order.
            ArrayList copy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notifications, 10));
            for (PushNotification notification : (Iterable<PushNotification>) notifications) {
                copy.add(notification);
            }
            uiState = new NotificationHistoryUiState(copy, false, null, 14);
        }
        uiStateFlow.setValue(uiState);
        return Unit.INSTANCE;
    }
}
