/*
 * Continuation that re-enters Login2FaRepository.stepTwo once a suspended call completes, keeping
 * the outcome in result.
 */
package app.auth3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepTwoContinuation extends ContinuationImpl {
    public int label;
    public Login2FaRepository previousStep;
    public Object result;
    public final Login2FaRepository this$0;

    public StepTwoContinuation(Login2FaRepository login2FaRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = login2FaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume; by the Kotlin coroutine convention stepTwo clears
        // it and carries on from this continuation's saved label and fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stepTwo(null, null, null, this);
    }
}
