/*
 * Continuation for ScheduledVideoCallSource.getScheduledVideoCall: it stores the resumed value and
 * calls back into that method, passing itself last.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FifthStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ScheduledVideoCallSource this$0;

    public FifthStepContinuation(ScheduledVideoCallSource owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE leaves the step bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getScheduledVideoCall(null, null, null, this);
    }
}
