/*
 * Continuation for VideoCallSource.getRoomActive: it keeps the resumed value and re-enters
 * getRoomActive, passing itself.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeventhStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VideoCallSource this$0;

    public SeventhStepContinuation(VideoCallSource owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit alone, so the step stored in label's low bits is preserved.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRoomActive(this);
    }
}
