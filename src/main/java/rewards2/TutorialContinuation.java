/*
 * Holds the suspended state of RewardsHomeViewModel.loadRewards; each resume stores the incoming
 * result and calls loadRewards again with this object.
 */
package rewards2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 *  Continuation for the suspending RewardsHomeViewModel.loadRewards call.
 */
public final class TutorialContinuation extends ContinuationImpl {

    public RewardsHomeViewModel owner;
    public Object result;
    public int label;
    public final RewardsHomeViewModel viewModel;

    public TutorialContinuation(RewardsHomeViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, letting loadRewards tell it apart
        // from a first call.
        this.label |= 0x8000_0000;
        return RewardsHomeViewModel.loadRewards(viewModel, this);
    }
}
