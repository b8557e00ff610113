package app.rewards.data;

public final class ContinuationStepE extends fh.c_2 {
    public Object result;
    public int label;
    public final RewardsRepository repository;

    public ContinuationStepE(RewardsRepository rewardsRepository, dh.e_2 continuation) {
        super(continuation);
        this.repository = rewardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume so getReferrals continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // Re-enters getReferrals with this frame so it resumes after its last suspension.
        return this.repository.getReferrals(this);
    }
}
