package app.coroutines3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes signUpAcciona; the null arguments are passed because the saved state lives in this
 * continuation.
 */
public final class ThirdStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccionaSignUpService this$0;

    public ThirdStepContinuation(AccionaSignUpService $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The sign bit tells signUpAcciona this is a resumption, so it reuses this object and its label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signUpAcciona(null, null, this);
    }
}
