package app.services;

import dh.e_2;

import fh.c_2;

public final class ScheduleContinuation extends c_2 {
    public Object result;
    public int label;
    public final ServicesRepositoryImpl this$0;

    public ScheduleContinuation(ServicesRepositoryImpl servicesRepositoryImpl, e_2 continuation) {
        super(continuation);
        this.this$0 = servicesRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With label's sign bit set, getServiceSchedule treats this call as a resumption, not a
        // new one. result stores the value passed back in.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getServiceSchedule(null, null, this);
    }
}
