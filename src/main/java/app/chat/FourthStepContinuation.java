/*
 * Continuation for ConversationSource.getProfessionalCategories: it saves the resumed value and
 * re-enters that method with itself.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConversationSource this$0;

    public FourthStepContinuation(ConversationSource owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is OR-ed in, so the step bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getProfessionalCategories(this);
    }
}
