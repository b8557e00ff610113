/*
 * Holds the resume state, a label and a result, for a suspended
 * ObsaLinDataSource.getWorkoutTemplates call. When resumed, invokeSuspend stores the incoming
 * result, ORs the sign bit into label so the lower bits survive, and re-enters getWorkoutTemplates
 * with itself.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ObsaLinDataSource owner;

    public ThirdSuspendContinuation(ObsaLinDataSource obsaLinDataSource, Continuation continuation) {
        super(continuation);
        this.owner = obsaLinDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getWorkoutTemplates(this);
    }
}
