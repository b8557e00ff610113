package app.workout2;

import androidx.lifecycle.ViewModelKt;

/**
 * Sets the loading state and then launches the workout load as a separate coroutine in the view
 * model scope.
 */
public final class InitWorkoutCoroutine extends fh.i_2 implements mh.e_2 {
    public final SelfAssignedPreviewViewModel viewModel;

    public InitWorkoutCoroutine(SelfAssignedPreviewViewModel selfAssignedPreviewViewModel, dh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = selfAssignedPreviewViewModel;
    }

    @Override
    public final dh.e_2 create(Object value, dh.e_2 continuation) {
        return new InitWorkoutCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InitWorkoutCoroutine initWorkoutCoroutine = (InitWorkoutCoroutine) create((velvevio.E_2) scope, (dh.e_2) continuation);
        Zg.A_2 unit = Zg.A_2.a;
        initWorkoutCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(result);
        this.viewModel.uiState.k(new DetailExercisedWorkoutTemplateUiState(30, null, true, false, false, false));
        // The load is launched rather than awaited, so this coroutine ends before the data
        // arrives.
        Bf.g_2.A0(ViewModelKt.getViewModelScope(this.viewModel), null, null, new LoadWorkoutsOrRetry(this.viewModel, null), 3);
        return Zg.A_2.a;
    }
}
