package rewards2;

import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState;

import dh.e_2;
import fh.c_2;

/**
 *  Continuation for the suspending RewardsViewModel.fetchRedeemLabel call.
 */
public final class RewardsHomeContinuation extends c_2 {

    /**
     * Filled by invokeSuspend with the value the suspended call resumed with.
     */
    public Object result;
    public int label;
    public RewardsViewModel owner;
    public final RewardsViewModel viewModel;
    public RewardsHomeState homeState;

    public RewardsHomeContinuation(RewardsViewModel viewModel, e_2 continuation) {
        this.viewModel = viewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this as a resumed call so fetchRedeemLabel reuses this
        // continuation instead of making a new one.
        this.label |= 0x8000_0000;
        return RewardsViewModel.fetchRedeemLabel(viewModel, this);
    }
}
