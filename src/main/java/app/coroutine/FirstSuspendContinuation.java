/*
 * Holds the resume state, a label and a result, for a suspended ObsaLinDataSource.assignRoutine
 * call. When resumed, invokeSuspend stores the result, sets the label's sign bit while keeping its
 * lower bits, and calls assignRoutine again with this object as the continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ObsaLinDataSource owner;

    public FirstSuspendContinuation(ObsaLinDataSource obsaLinDataSource, Continuation continuation) {
        super(continuation);
        this.owner = obsaLinDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.assignRoutine(0, this);
    }
}
