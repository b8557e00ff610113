/*
 * Coroutine body that publishes the view model's full, unfiltered notification list as a fresh UI
 * state. invoke makes a new instance through create, bound to the same view model, and runs its
 * invokeSuspend once, which completes without suspending. The result matches
 * FilterNotificationsAction's blank-query branch.
 */
package app.notifications2;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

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

public final class LoadAllNotificationsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHistoryViewModel viewModel2;

    public LoadAllNotificationsAction(NotificationHistoryViewModel vm, Continuation completion) {
        super(2, completion);
        this.viewModel2 = vm;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new LoadAllNotificationsAction(this.viewModel2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadAllNotificationsAction action = (LoadAllNotificationsAction) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; otherwise the value is not used.
        ResultKt.throwOnFailure(object);
        NotificationHistoryViewModel viewModel = this.viewModel2;
        MutableStateFlow uiStateFlow = viewModel.uiStateFlow;
        Iterable notifications = viewModel.notifications;
        // The capacity is the list's size when notifications is a Collection, else 10; the copy
        // keeps the order.
        ArrayList copy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notifications, 10));
        for (PushNotification notification : (Iterable<PushNotification>) notifications) {
            copy.add(notification);
        }
        // Mask 14 keeps the copied list and sets showError and thereMoreNotifications to false and
        // moreElementsState to SHOW_MORE. Loading all notifications thus resets the published
        // more-state to SHOW_MORE.
        uiStateFlow.setValue(new NotificationHistoryUiState(copy, false, null, 14));
        return Unit.INSTANCE;
    }
}
