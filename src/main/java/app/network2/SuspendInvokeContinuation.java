/*
 * Resume hook for a suspending call into Companion.run: it records the resume value, marks the
 * label and re-enters run with itself as the continuation.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public int label;
    public final Companion owner;
    public Object result;
    public Companion savedOwner;

    public SuspendInvokeContinuation(Companion companion, Continuation continuation) {
        super(continuation);
        this.owner = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
