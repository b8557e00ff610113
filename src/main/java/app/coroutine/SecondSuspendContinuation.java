/*
 * Holds the resume state, a label and a result, for a suspended
 * ObsaLinDataSource.getRoutineSession call. When resumed, invokeSuspend stores the incoming
 * result, ORs the sign bit into label so the lower bits survive, and re-enters getRoutineSession
 * with this object.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ObsaLinDataSource owner;

    public SecondSuspendContinuation(ObsaLinDataSource obsaLinDataSource, Continuation continuation) {
        super(continuation);
        this.owner = obsaLinDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRoutineSession(0, this);
    }
}
