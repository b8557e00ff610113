/*
 * Continuation for ChatAuthFetcher.getChatAuth: it keeps the resumed value and the owning fetcher,
 * and re-enters getChatAuth with itself.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public int label;
    public ChatAuthFetcher L$0;
    public Object result;
    public final ChatAuthFetcher this$0;

    public FirstStepContinuation(ChatAuthFetcher owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so the step in the lower bits of label is kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getChatAuth(this);
    }
}
