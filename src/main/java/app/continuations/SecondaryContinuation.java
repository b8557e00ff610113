/*
 * Saved state for a suspended WeightMeasurementsSender.sendWeightData call: invokeSuspend records
 * the resumed result, sets the top bit of label and calls sendWeightData again with itself as the
 * continuation.
 */
package app.continuations;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondaryContinuation extends ContinuationImpl {
    public final WeightMeasurementsSender owner;
    public int label;
    public Object result;

    public SecondaryContinuation(WeightMeasurementsSender owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.sendWeightData(null, this);
    }
}
