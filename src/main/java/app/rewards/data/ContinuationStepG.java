package app.rewards.data;

public final class ContinuationStepG extends fh.c_2 {
    public Object result;
    public int label;
    public final RewardsRepository repository;

    public ContinuationStepG(RewardsRepository rewardsRepository, dh.e_2 continuation) {
        super(continuation);
        this.repository = rewardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume so sendRewardCode reuses this continuation frame.
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder; on resume the real state comes from this frame.
        return this.repository.sendRewardCode(null, this);
    }
}
