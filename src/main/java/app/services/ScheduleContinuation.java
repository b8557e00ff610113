/*
 * Keeps the suspended state of ServicesRepositoryImpl.getServiceSchedule between resumptions;
 * invokeSuspend records the resumed value in result and calls getServiceSchedule again with this
 * object.
 */
package app.services;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServicesRepositoryImpl this$0;

    public ScheduleContinuation(ServicesRepositoryImpl servicesRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = servicesRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getServiceSchedule(null, null, this);
    }
}
