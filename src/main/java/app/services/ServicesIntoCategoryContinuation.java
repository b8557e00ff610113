package app.services;

import dh.e_2;

import fh.c_2;

public final class ServicesIntoCategoryContinuation extends c_2 {
    public Object result;
    public int label;
    public final ServicesRepositoryImpl this$0;

    public ServicesIntoCategoryContinuation(ServicesRepositoryImpl servicesRepositoryImpl, e_2 continuation) {
        super(continuation);
        this.this$0 = servicesRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit added to label makes getServicesIntoCategory resume from this object
        // instead of beginning again. result holds the value it resumes with.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getServicesIntoCategory(null, this);
    }
}
