/*
 * Continuation object holding the resumed result and label across suspensions of
 * RewardsRepository.sendRewardCode.
 */
package app.rewards.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStepG extends ContinuationImpl {
    public Object result;
    public int label;
    public final RewardsRepository repository;

    public ContinuationStepG(RewardsRepository rewardsRepository, Continuation continuation) {
        super(continuation);
        this.repository = rewardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Saves the result and sets label's sign bit, then calls sendRewardCode again with null
        // and this continuation and returns its result.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendRewardCode(null, this);
    }
}
