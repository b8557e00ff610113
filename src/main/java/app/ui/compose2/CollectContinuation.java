/*
 * Holds the saved state of a suspended SuspendActions.updateBounds call, including the flow source
 * and pending state, and re-enters that call when resumed.
 */
package app.ui.compose2;

import sources.FlowSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import velvevio.SuspendActions;
import holders.ContinuationHolder;
import holders.PendingState;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public ContinuationHolder owner;
    public int state;
    public FlowSource source;
    public PendingState pending;

    public CollectContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume and leaves the low bits of state as they were;
        // updateBounds then gets only this continuation, with null for its other arguments.
        this.state |= Integer.MIN_VALUE;
        return SuspendActions.updateBounds(null, null, null, this);
    }
}
