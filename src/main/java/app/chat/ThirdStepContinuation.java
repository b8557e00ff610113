/*
 * Continuation for ConversationSource.getConversation: it stores the resumed value and re-enters
 * getConversation with itself as the final argument.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConversationSource this$0;

    public ThirdStepContinuation(ConversationSource owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so the step in label's low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getConversation(null, null, null, this);
    }
}
