package rewards2;

import dh.e_2;
import fh.c_2;

/**
 *  Continuation for the suspending RewardsHomeViewModel.loadRewards call.
 */
public final class TutorialContinuation extends c_2 {

    /**
     * Holds the suspended state of RewardsHomeViewModel.loadRewards.
     */
    public RewardsHomeViewModel owner;
    public Object result;
    public int label;
    public final RewardsHomeViewModel viewModel;

    public TutorialContinuation(RewardsHomeViewModel viewModel, e_2 continuation) {
        this.viewModel = viewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags a resumed call; loadRewards clears it before dispatching.
        this.label |= 0x8000_0000;
        return RewardsHomeViewModel.loadRewards(viewModel, this);
    }
}
