/*
 * Continuation object holding the resumed result and label across suspensions of
 * RewardsRepository.confirmReward.
 */
package app.rewards.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStepB extends ContinuationImpl {
    public Object result;
    public int label;
    public final RewardsRepository repository;

    public ContinuationStepB(RewardsRepository rewardsRepository, Continuation continuation) {
        super(continuation);
        this.repository = rewardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label after saving the result, then re-enters confirmReward with
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.confirmReward(this);
    }
}
