/*
 * Carries the suspended state of CurrentWeightLoader.loadCurrentWeight. Each resumption records
 * the incoming result, sets the sign bit of state, and re-enters loadCurrentWeight with this same
 * continuation object.
 */
package app.repository2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CurrentWeightContinuation extends ContinuationImpl {
    public Object result;
    public final CurrentWeightLoader owner;
    public int state;

    public CurrentWeightContinuation(CurrentWeightLoader currentWeightLoader, Continuation continuation) {
        super(continuation);
        this.owner = currentWeightLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadCurrentWeight(this);
    }
}
