/*
 * Continuation that re-enters Login2FaRepository.stepOne once a suspended call completes.
 */
package app.auth3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepOneContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Login2FaRepository this$0;

    public StepOneContinuation(Login2FaRepository login2FaRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = login2FaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume; by the Kotlin coroutine convention stepOne
        // clears it and continues from the stored label rather than wrapping this continuation
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stepOne(this);
    }
}
