/*
 * Keeps the resume point for ScheduleRepository.load. When resumed, invokeSuspend saves the
 * delivered result, sets label's sign bit and calls load again with itself as the continuation.
 */
package app.devicesync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CentersLoadContinuation extends ContinuationImpl {

    public final ScheduleRepository owner;

    public Object result;
    public int label;

    public CentersLoadContinuation(
            ScheduleRepository owner,
            Continuation cont
    ) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
