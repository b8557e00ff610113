package app.workout2;

/**
 * Publishes a loading state and then, at once, the loaded state that carries the selected workout.
 */
public final class LoadingStateCoroutine extends fh.i_2 implements mh.e_2 {
    public final ProgramItemPreviewViewModel viewModel;

    public LoadingStateCoroutine(ProgramItemPreviewViewModel programItemPreviewViewModel, dh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = programItemPreviewViewModel;
    }

    @Override
    public final dh.e_2 create(Object value, dh.e_2 continuation) {
        return new LoadingStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadingStateCoroutine loadingStateCoroutine = (LoadingStateCoroutine) create((velvevio.E_2) scope, (dh.e_2) continuation);
        Zg.A_2 unit = Zg.A_2.a;
        loadingStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(result);
        // Both states are set back to back with no suspension between them, so collectors may see
        // only the second one.
        this.viewModel.state.k(new DetailEventUiState(true, null, 2));
        ProgramItemPreviewViewModel programItemPreviewViewModel = this.viewModel;
        programItemPreviewViewModel.state.k(new DetailEventUiState(false, programItemPreviewViewModel.selectedWorkout, 1));
        return Zg.A_2.a;
    }
}
