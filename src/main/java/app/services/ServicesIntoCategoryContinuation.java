/*
 * Keeps the suspended state of ServicesRepositoryImpl.getServicesIntoCategory: result receives the
 * resumed value, label records the resume point, and invokeSuspend re-enters that method with this
 * object.
 */
package app.services;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServicesIntoCategoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServicesRepositoryImpl this$0;

    public ServicesIntoCategoryContinuation(ServicesRepositoryImpl servicesRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = servicesRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getServicesIntoCategory(null, this);
    }
}
