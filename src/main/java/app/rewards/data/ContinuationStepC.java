package app.rewards.data;

public final class ContinuationStepC extends fh.c_2 {
    public Object result;
    public int label;
    public final RewardsRepository repository;

    public ContinuationStepC(RewardsRepository rewardsRepository, dh.e_2 continuation) {
        super(continuation);
        this.repository = rewardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume so getRewardsHistory picks up this frame's state.
        this.label |= Integer.MIN_VALUE;
        // Re-enters getRewardsHistory with this frame so it resumes after its suspension point.
        return this.repository.getRewardsHistory(this);
    }
}
