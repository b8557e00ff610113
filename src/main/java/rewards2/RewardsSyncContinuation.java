/*
 * Holds the suspended state of RewardsListViewModel.syncRewards and re-enters that function with
 * itself each time it is resumed.
 */
package rewards2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 *  Continuation for the suspending RewardsListViewModel.syncRewards call.
 */
public final class RewardsSyncContinuation extends ContinuationImpl {

    public RewardsListViewModel owner;
    public Object result;
    public int label;
    public final RewardsListViewModel viewModel;

    public RewardsSyncContinuation(RewardsListViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption through the sign bit of label, so syncRewards does not
        // treat it as a new invocation.
        this.label |= 0x8000_0000;
        return RewardsListViewModel.syncRewards(viewModel, this);
    }
}
