/*
 * Holds the resume state for CentersDataSource.execute. When resumed, invokeSuspend records the
 * result, sets the top bit of label and calls execute again with a null first argument and itself.
 */
package app.devicesync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CentersSuspendContinuation extends ContinuationImpl {

    public final CentersDataSource owner;

    public Object result;
    public int label;

    public CentersSuspendContinuation(
            CentersDataSource owner,
            Continuation cont
    ) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
