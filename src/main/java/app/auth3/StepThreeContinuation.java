/*
 * Continuation that re-enters Login2FaRepository.stepThree once a suspended call completes,
 * keeping the outcome in result.
 */
package app.auth3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepThreeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Login2FaRepository this$0;

    public StepThreeContinuation(Login2FaRepository login2FaRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = login2FaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume, so by the Kotlin coroutine convention stepThree
        // continues from this object's stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stepThree(null, this);
    }
}
