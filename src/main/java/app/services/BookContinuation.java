/*
 * Keeps the suspended state of ServicesRepositoryImpl.bookService: result takes the resumed value,
 * label the resume point, and invokeSuspend re-enters bookService with this object.
 */
package app.services;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServicesRepositoryImpl this$0;

    public BookContinuation(ServicesRepositoryImpl servicesRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = servicesRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bookService(null, null, this);
    }
}
