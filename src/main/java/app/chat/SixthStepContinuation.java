/*
 * Continuation for VideoCallSource.leaveVideoCall: it stores the resumed value and calls
 * leaveVideoCall again with itself last.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SixthStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VideoCallSource this$0;

    public SixthStepContinuation(VideoCallSource owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the step bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.leaveVideoCall(null, this);
    }
}
