package app.coroutines3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stores the resumed result and re-enters fetchTermsText with this continuation as its state.
 */
public final class SecondStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccionaSignUpService this$0;

    public SecondStepContinuation(AccionaSignUpService $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The sign bit marks a resumption so fetchTermsText continues from label rather than starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTermsText(this);
    }
}
