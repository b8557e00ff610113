package app.coroutine3;

import dh.e_2;
import fh.c_2;

public final class StepCContinuation extends c_2 {
    public int state;
    public Object result;
    public final IcebreakerRepository this$0;

    public StepCContinuation(IcebreakerRepository icebreakerRepository, e_2 continuation) {
        this.this$0 = icebreakerRepository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume; the argument is null because saveIcebreaker restores it from
        // this state.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.saveIcebreaker(null, this);
    }
}
