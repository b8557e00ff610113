/*
 * Continuation object carrying the resumed result and label across suspensions of
 * RewardsRepository.getReferrals.
 */
package app.rewards.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStepE extends ContinuationImpl {
    public Object result;
    public int label;
    public final RewardsRepository repository;

    public ContinuationStepE(RewardsRepository rewardsRepository, Continuation continuation) {
        super(continuation);
        this.repository = rewardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After recording the result, label gets its sign bit and getReferrals is called again
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getReferrals(this);
    }
}
