/*
 * Runs as a Kotlin suspend lambda in a coroutine scope. It reads the height offset from the
 * captured top app bar scroll behaviour's state and writes a Boolean into the captured
 * MutableState: true while the offset is above -1. create copies both captured values into a new
 * instance for each start. invoke runs that instance once and returns Unit whatever the body
 * returns, and the body never suspends.
 */
package app.coroutines;

import androidx.compose.material3.TopAppBarScrollBehavior;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PositiveValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TopAppBarScrollBehavior $source;
    public final MutableState $liveData;

    public PositiveValueCoroutine(TopAppBarScrollBehavior source, MutableState liveData, Continuation continuation) {
        super(2, continuation);
        this.$source = source;
        this.$liveData = liveData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PositiveValueCoroutine(this.$source, this.$liveData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PositiveValueCoroutine coroutine = (PositiveValueCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure delivered as the resume value is rethrown here, before the state is read or
        // written.
        ResultKt.throwOnFailure(result);
        // Publishes whether the source value is above -1.
        Boolean positive = this.$source.getState().getHeightOffset() > -1.0F;
        this.$liveData.setValue(positive);
        return Unit.INSTANCE;
    }
}
