/*
 * Continuation frame for PollsRepository.changeWantPolls. On resumption it records the incoming
 * value in result and re-enters changeWantPolls with itself as the continuation.
 */
package polls.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangeWantPollsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PollsRepository owner;

    public ChangeWantPollsContinuation(PollsRepository pollsRepository, Continuation continuation) {
        super(continuation);
        this.owner = pollsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.changeWantPolls(false, this);
    }
}
