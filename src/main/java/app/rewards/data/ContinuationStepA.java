/*
 * Continuation object that carries the resumed result and a label across suspensions of
 * RewardsRepository.requestReward.
 */
package app.rewards.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStepA extends ContinuationImpl {
    public Object result;
    public int label;
    public final RewardsRepository repository;

    public ContinuationStepA(RewardsRepository rewardsRepository, Continuation continuation) {
        super(continuation);
        this.repository = rewardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, marks label with its sign bit, then calls requestReward again
        // with this continuation and returns that call's result.
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestReward(0, null, null, this);
    }
}
