package app.coroutines3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes validateAccionaCode; 0 and the nulls are passed because the saved state lives in this
 * continuation.
 */
public final class FourthStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccionaSignUpService this$0;

    public FourthStepContinuation(AccionaSignUpService $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The sign bit marks a resumption so validateAccionaCode continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.validateAccionaCode(0, null, null, this);
    }
}
