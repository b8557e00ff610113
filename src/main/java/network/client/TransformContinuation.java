/*
 * Suspension frame for MealsState.transform; savedInput and savedOutput keep values alive across a
 * suspension point.
 */
package network.client;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public Object result;
    public Object savedInput;
    public Object savedOutput;
    public final MealsState stage;
    public int suspendState;

    public TransformContinuation(MealsState mealsState, Continuation continuation) {
        super(continuation);
        this.stage = mealsState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        // Re-entered with null input after the sign bit marks the resume, so any input still
        // needed is available only through this frame's fields.
        return this.stage.transform(null, this);
    }
}
