package app.rewards.data;

public final class ContinuationStepF extends fh.c_2 {
    public Object result;
    public int label;
    public final RewardsRepository repository;

    public ContinuationStepF(RewardsRepository rewardsRepository, dh.e_2 continuation) {
        super(continuation);
        this.repository = rewardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume so getRewardsHome reuses this frame.
        this.label |= Integer.MIN_VALUE;
        // Re-enters getRewardsHome with this frame so it resumes from its saved label.
        return this.repository.getRewardsHome(this);
    }
}
