/*
 * Resume point for IcebreakerRepository.sendIcebreaker: it stores the resumed value and re-enters
 * sendIcebreaker with itself.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepAContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final IcebreakerRepository this$0;

    public StepAContinuation(IcebreakerRepository icebreakerRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = icebreakerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, so the suspend function reuses
        // it instead of wrapping a new one.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.sendIcebreaker(this);
    }
}
