/*
 * Reads a pending push from the notification preferences and returns it once. When a usable id and
 * a non-blank message are stored, it builds a NotificationPushConfig and clears the notification
 * preferences, so a later run finds nothing. It runs as a suspend lambda that never suspends.
 */
package app.home.compose;

import app.api2.NotificationPushRepository2;
import app.prefs.NotificationPrefs;
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

public final class LoadPushConfig extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel viewModel;

    public LoadPushConfig(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPushConfig(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadPushConfig) create(obj, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        NotificationPushRepository2 notificationPushRepository =
                viewModel.notificationPushRepository;

        NotificationPushConfig result;
        NotificationPrefs notificationPrefs = notificationPushRepository.notificationPrefs;
        // An absent id reads as 0, which still counts as a push; only -1 marks none.
        int notificationId = notificationPrefs.sharedPreferences.getInt(notificationPrefs.notificationIdKey, 0);
        String pendingMessage = notificationPushRepository.getPendingMessage();
        // Example: id 7 with message "hi" yields a config, while id -1 or a blank message yields
        // null and leaves the preferences untouched.
        boolean skipAction = notificationId == -1 || StringsKt.isBlank(pendingMessage);
        if (skipAction) {
            result = null;
        } else {
            result = new NotificationPushConfig(notificationId, pendingMessage, null);
        }
        if (result != null) {
            // clear() wipes every key in this preference file, not just the id and message, and
            // runs only after a push was found.
            notificationPushRepository.notificationPrefs.sharedPreferences.edit().clear().apply();
        }
        return result;
    }

}
