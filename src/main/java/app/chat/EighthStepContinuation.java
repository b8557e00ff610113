/*
 * Continuation for VideoCallSource.getVideoCallToken: it records the resumed value and re-enters
 * that method with itself.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EighthStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VideoCallSource this$0;

    public EighthStepContinuation(VideoCallSource owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the step held in the low bits of label survives.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getVideoCallToken(null, this);
    }
}
