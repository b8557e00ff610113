/*
 * Keeps the suspended state of ServicesRepositoryImpl.getCategories: result holds the resumed
 * value, label the resume point, and invokeSuspend re-enters getCategories with this object.
 */
package app.services;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoriesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServicesRepositoryImpl this$0;

    public CategoriesContinuation(ServicesRepositoryImpl servicesRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = servicesRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCategories(this);
    }
}
