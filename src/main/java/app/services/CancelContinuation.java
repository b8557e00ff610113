/*
 * Keeps the suspended state of ServicesRepositoryImpl.cancelBooking between resumptions;
 * invokeSuspend stores the resumed value in result and calls cancelBooking again with this object.
 */
package app.services;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServicesRepositoryImpl this$0;

    public CancelContinuation(ServicesRepositoryImpl servicesRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = servicesRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags that call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelBooking(null, null, this);
    }
}
