/*
 * Continuation object keeping the resumed result and label while
 * RewardsRepository.getRewardsHistory is suspended.
 */
package app.rewards.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStepC extends ContinuationImpl {
    public Object result;
    public int label;
    public final RewardsRepository repository;

    public ContinuationStepC(RewardsRepository rewardsRepository, Continuation continuation) {
        super(continuation);
        this.repository = rewardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Saves the result and sets label's sign bit, then calls getRewardsHistory again with this
        // continuation and returns whatever it returns.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getRewardsHistory(this);
    }
}
