package app.services;

import dh.e_2;

import fh.c_2;

public final class BookContinuation extends c_2 {
    public Object result;
    public int label;
    public final ServicesRepositoryImpl this$0;

    public BookContinuation(ServicesRepositoryImpl servicesRepositoryImpl, e_2 continuation) {
        super(continuation);
        this.this$0 = servicesRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption of bookService with this object, not a new
        // call. result holds the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bookService(null, null, this);
    }
}
