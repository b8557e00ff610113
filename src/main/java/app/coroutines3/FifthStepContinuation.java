/*
 * Holds the suspended state of registerCenter: the saved label, the resumed result and two spilled
 * locals, L$0 and L$1, and re-enters registerCenter when resumed.
 */
package app.coroutines3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FifthStepContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public int label;
    public Object result;
    public final AccionaSignUpService this$0;

    public FifthStepContinuation(AccionaSignUpService $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Setting the sign bit marks a resumption, so registerCenter reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerCenter(null, this);
    }
}
