/*
 * Holds the saved state of a suspended SuspendActions.startAction call, including the pending
 * action, and re-enters startAction with only this continuation when resumed.
 */
package app.ui.compose2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import velvevio.SuspendActions;
import holders.ContinuationHolder;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public ContinuationHolder owner;
    public int state;
    public ActionSpec action;

    public FlowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resume, and the low bits of state are kept for the re-entered
        // call.
        this.state |= Integer.MIN_VALUE;
        return SuspendActions.startAction(null, null, null, null, this);
    }
}
