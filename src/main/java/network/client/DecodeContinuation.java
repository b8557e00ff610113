/*
 * Holds the suspended state of LazyKt.decode: the resumed result, a state label and the
 * CharsetDecoder needed after resuming.
 */
package network.client;

import app.workout.ui.LazyKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.CharsetDecoder;

public final class DecodeContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public CharsetDecoder decoder;

    public DecodeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming; decode is re-entered with null arguments, so
        // its live values come from this object.
        this.suspendState |= Integer.MIN_VALUE;
        return LazyKt.decode(null, null, this);
    }
}
