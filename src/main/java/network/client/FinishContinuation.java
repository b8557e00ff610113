/*
 * Holds the suspended state of MealsState.finish so the call resumes on the same stage object.
 */
package network.client;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishContinuation extends ContinuationImpl {
    public final MealsState stage;
    public Object result;
    public int suspendState;

    public FinishContinuation(MealsState mealsState, Continuation continuation) {
        super(continuation);
        this.stage = mealsState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming before finish is re-entered with this
        // continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return this.stage.finish(this);
    }
}
