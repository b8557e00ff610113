package app.rewards.data;

public final class ContinuationStepD extends fh.c_2 {
    public Object result;
    public int label;
    public final RewardsRepository repository;

    public ContinuationStepD(RewardsRepository rewardsRepository, dh.e_2 continuation) {
        super(continuation);
        this.repository = rewardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume so getRedeemAvailable reuses this continuation frame.
        this.label |= Integer.MIN_VALUE;
        // Re-enters getRedeemAvailable with this frame so it resumes from its saved label.
        return this.repository.getRedeemAvailable(this);
    }
}
