/*
 * Holds the suspended state of RewardsViewModel.fetchRedeemLabel; each resume stores the delivered
 * result and calls that function again with this object.
 */
package rewards2;

import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 *  Continuation for the suspending RewardsViewModel.fetchRedeemLabel call.
 */
public final class RewardsHomeContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public RewardsViewModel owner;
    public final RewardsViewModel viewModel;
    public RewardsHomeState homeState;

    public RewardsHomeContinuation(RewardsViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label lets fetchRedeemLabel tell this resumption apart from a fresh call
        // that also hands it a continuation.
        this.label |= 0x8000_0000;
        return RewardsViewModel.fetchRedeemLabel(viewModel, this);
    }
}
