/*
 * Holds the suspended state of RewardsListLoaderViewModel.loadRewards so that call can resume
 * where it stopped.
 */
package rewards2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 *  Continuation for the suspending RewardsListLoaderViewModel.loadRewards call.
 */
public final class ReferralsContinuation extends ContinuationImpl {

    public RewardsListLoaderViewModel owner;
    public Object result;
    public int label;
    public final RewardsListLoaderViewModel viewModel;

    public ReferralsContinuation(RewardsListLoaderViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets loadRewards tell this resumption apart from a first
        // call, which also carries a continuation.
        this.label |= 0x8000_0000;
        return RewardsListLoaderViewModel.loadRewards(viewModel, this);
    }
}
