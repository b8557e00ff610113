/*
 * Coroutine body that resolves a profile avatar from a context and a query string by calling
 * BindingAdapters.resolveAvatar once and returning its result unchanged. invoke builds a fresh
 * instance through create, bound to the caller's continuation, and runs the body at once. The body
 * never suspends, so the work runs on the caller's thread when it is invoked.
 */
package app.profile;

import android.content.Context;

import app.notification2.BindingAdapters;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileAvatarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String query;

    public ProfileAvatarCoroutine(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.query = str;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ProfileAvatarCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // Only context and query carry over to the new instance; the scope argument obj is not
        // used.
        return new ProfileAvatarCoroutine(context, query, continuation);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return BindingAdapters.resolveAvatar(context, query);
    }
}
