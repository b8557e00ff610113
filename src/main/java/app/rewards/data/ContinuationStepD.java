/*
 * Continuation object keeping the resumed result and label while
 * RewardsRepository.getRedeemAvailable is suspended.
 */
package app.rewards.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStepD extends ContinuationImpl {
    public Object result;
    public int label;
    public final RewardsRepository repository;

    public ContinuationStepD(RewardsRepository rewardsRepository, Continuation continuation) {
        super(continuation);
        this.repository = rewardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Saves the result and sets label's sign bit, then re-enters getRedeemAvailable with this
        // continuation and returns its value.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getRedeemAvailable(this);
    }
}
