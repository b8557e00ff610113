package app.coroutine3;

import dh.e_2;
import fh.c_2;

public final class StepAContinuation extends c_2 {
    public int state;
    public Object result;
    public final IcebreakerRepository this$0;

    public StepAContinuation(IcebreakerRepository icebreakerRepository, e_2 continuation) {
        this.this$0 = icebreakerRepository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so sendIcebreaker reads this state instead of
        // starting over.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.sendIcebreaker(this);
    }
}
