/*
 * Coroutine body that records in the center preferences that the chat contact has been seen, by
 * writing true under chatContactSeenKey. HomeActionReceiver starts it on the scroll-to-contact
 * action.
 */
package app.home.compose;

import app.prefs.CenterPrefs;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MarkChatContactSeen extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel viewModel;

    public MarkChatContactSeen(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkChatContactSeen(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Discards invokeSuspend's value and returns Unit, which is what invokeSuspend returns
        // anyway.
        MarkChatContactSeen markChatContactSeen = (MarkChatContactSeen) create(obj, (Continuation) continuation);
        Unit unit = kotlin.Unit.INSTANCE;
        markChatContactSeen.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        CenterPrefs centerPrefs = viewModel.centerLocalPreferences;
        // apply() updates memory at once and writes to disk in the background, so the coroutine
        // finishes without waiting for storage.
        centerPrefs.preferences.edit().putBoolean(centerPrefs.chatContactSeenKey, true).apply();
        return kotlin.Unit.INSTANCE;
    }
}
