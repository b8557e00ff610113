/*
 * Carries a paused WaitingListRepository.addOrUpdateWaitingList call: result takes the value the
 * call is resumed with, and label is the state that method reads back.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallStepAContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final WaitingListRepository owner;

    public CallStepAContinuation(WaitingListRepository waitingListRepository, Continuation continuation) {
        super(continuation);
        this.owner = waitingListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the call with this frame; the sign bit set just before lets it resume from
        // label instead of starting over.
        return this.owner.addOrUpdateWaitingList(null, 0, this);
    }
}
