package app.workout2;

/**
 * Clears detail flags through updateState while keeping the current workoutName, then resets the
 * favourite event.
 */
public final class ResetFiltersCoroutine extends fh.i_2 implements mh.e_2 {
    public final WorkoutDetailViewModel3 viewModel;

    public ResetFiltersCoroutine(WorkoutDetailViewModel3 workoutDetailViewModel3, dh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = workoutDetailViewModel3;
    }

    @Override
    public final dh.e_2 create(Object value, dh.e_2 continuation) {
        return new ResetFiltersCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetFiltersCoroutine resetFiltersCoroutine = (ResetFiltersCoroutine) create((velvevio.E_2) scope, (dh.e_2) continuation);
        Zg.A_2 unit = Zg.A_2.a;
        resetFiltersCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(result);
        WorkoutDetailViewModel3 workoutDetailViewModel3 = this.viewModel;
        // The trailing 9 is passed to updateState, whose meaning is defined there.
        WorkoutDetailViewModel3.updateState(workoutDetailViewModel3, false, false, false, false, false, workoutDetailViewModel3.workoutName, 9);
        // Mask 1 resets deleteMyWorkoutSuccess, and both flags are passed as false anyway.
        this.viewModel.favoriteState.k(new PreviewSelfAssignedWorkoutEventUI(false, false, 1));
        return Zg.A_2.a;
    }
}
