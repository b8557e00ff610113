package app.rewards.data;

public final class ContinuationStepB extends fh.c_2 {
    public Object result;
    public int label;
    public final RewardsRepository repository;

    public ContinuationStepB(RewardsRepository rewardsRepository, dh.e_2 continuation) {
        super(continuation);
        this.repository = rewardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume so confirmReward continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters confirmReward with this frame as its continuation.
        return this.repository.confirmReward(this);
    }
}
