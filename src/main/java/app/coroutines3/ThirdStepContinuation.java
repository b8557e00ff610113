package app.coroutines3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes signUp; the null arguments are passed because the saved state lives in this
 * continuation.
 */
public final class ThirdStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SignUpService this$0;

    public ThirdStepContinuation(SignUpService $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The sign bit tells signUp this is a resumption, so it reuses this object and its label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signUp(null, null, this);
    }
}
