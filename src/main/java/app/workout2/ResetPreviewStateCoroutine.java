package app.workout2;

/**
 * Clears the feedback flags once a one-shot event has been handled.
 */
public final class ResetPreviewStateCoroutine extends fh.i_2 implements mh.e_2 {
    public final WorkoutExerciseViewModel viewModel;

    public ResetPreviewStateCoroutine(WorkoutExerciseViewModel workoutExerciseViewModel, dh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = workoutExerciseViewModel;
    }

    @Override
    public final dh.e_2 create(Object value, dh.e_2 continuation) {
        return new ResetPreviewStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetPreviewStateCoroutine resetPreviewStateCoroutine = (ResetPreviewStateCoroutine) create((velvevio.E_2) scope, (dh.e_2) continuation);
        Zg.A_2 unit = Zg.A_2.a;
        resetPreviewStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(result);
        // Mask 97 resets loading, showSyncDataSuccess and showSyncDialog; every other flag is also
        // passed as false, so the result has all seven flags false.
        this.viewModel.mutableFeedbackState.k(new WorkoutIntegrationState2(false, false, false, false, false, false, false, 97));
        return Zg.A_2.a;
    }
}
