/*
 * Holds the paused state of WaitingListRepository.removeFromWaitingList; invokeSuspend stores the
 * resumed value in result, flags label with its sign bit and calls the method again with this
 * frame.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallStepBContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WaitingListRepository owner;

    public CallStepBContinuation(WaitingListRepository waitingListRepository, Continuation continuation) {
        super(continuation);
        this.owner = waitingListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeFromWaitingList(0, this);
    }
}
