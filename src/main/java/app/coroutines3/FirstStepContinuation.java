package app.coroutines3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stores the resumed result and re-enters fetchInvitedUsers with this continuation as its state.
 */
public final class FirstStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccionaSignUpService this$0;

    public FirstStepContinuation(AccionaSignUpService $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Setting the sign bit marks a resumption so fetchInvitedUsers reuses this object instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchInvitedUsers(this);
    }
}
