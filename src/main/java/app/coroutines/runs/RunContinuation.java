/*
 * Suspended state of CustomAppHelper.refreshCustomApp. It keeps the helper, a pending Deferred and
 * the last result across suspensions, and re-enters that method when resumed.
 */
package app.coroutines.runs;

import kotlinx.coroutines.Deferred;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
    public final CustomAppHelper host;
    public CustomAppHelper pendingState;
    public Deferred scope;
    public Object result;
    public int stateBits;

    public RunContinuation(CustomAppHelper host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in 0x80000000 sets only the sign bit and leaves the lower bits as they were.
        stateBits |= 0x80000000;
        // The host's return value is passed through unchanged.
        return host.refreshCustomApp(this);
    }
}
