package app.coroutine3;

import dh.e_2;
import fh.c_2;

public final class StepBContinuation extends c_2 {
    public int state;
    public Object result;
    public final IcebreakerRepository this$0;

    public StepBContinuation(IcebreakerRepository icebreakerRepository, e_2 continuation) {
        this.this$0 = icebreakerRepository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume so fetchIcebreaker continues from the saved state.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.fetchIcebreaker(this);
    }
}
