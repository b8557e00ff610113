/*
 * Continuation for ChatAuthFetcher.requestChatAuth: it records the value it is resumed with and
 * calls requestChatAuth again with itself.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public int label;
    public ChatAuthFetcher L$0;
    public Object result;
    public final ChatAuthFetcher this$0;

    public SecondStepContinuation(ChatAuthFetcher owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Adds the sign bit without touching the lower bits of label that hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestChatAuth(this);
    }
}
