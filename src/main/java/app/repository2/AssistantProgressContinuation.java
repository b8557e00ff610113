/*
 * Carries the suspended state of AssistantProgressLoader.loadAssistantProgress. On resumption,
 * invokeSuspend stores the result, sets the top bit of state as a resume marker, and calls
 * loadAssistantProgress again with this continuation.
 */
package app.repository2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AssistantProgressContinuation extends ContinuationImpl {
    public Object result;
    public final AssistantProgressLoader owner;
    public int state;

    public AssistantProgressContinuation(AssistantProgressLoader loader, Continuation continuation) {
        super(continuation);
        owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return owner.loadAssistantProgress(this);
    }
}
