/*
 * Holds the result, owner and state for a suspended SuspendActions.startResize call, and re-enters
 * that call with only this continuation once resumed.
 */
package app.ui.compose2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import velvevio.SuspendActions;
import holders.ContinuationHolder;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public ContinuationHolder owner;
    public int state;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes here, so the low bits of state carry through the resume.
        this.state |= Integer.MIN_VALUE;
        return SuspendActions.startResize(null, this);
    }
}
