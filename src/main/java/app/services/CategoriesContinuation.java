package app.services;

import dh.e_2;

import fh.c_2;

public final class CategoriesContinuation extends c_2 {
    public Object result;
    public int label;
    public final ServicesRepositoryImpl this$0;

    public CategoriesContinuation(ServicesRepositoryImpl servicesRepositoryImpl, e_2 continuation) {
        super(continuation);
        this.this$0 = servicesRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks getCategories as resumed through this object rather than
        // freshly called; result holds what it resumes with.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCategories(this);
    }
}
