/*
 * Puts the self-assigned preview view model into its loading state, then starts
 * LoadWorkoutsOrRetry in the view model's scope to do the actual load. The order matters: the
 * state is published before the launch, so collectors of uiStateFlow see it before any result of
 * the load. invoke discards invokeSuspend's value and returns Unit.
 */
package app.workout2;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class InitWorkoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelfAssignedPreviewViewModel viewModel;

    public InitWorkoutCoroutine(SelfAssignedPreviewViewModel selfAssignedPreviewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = selfAssignedPreviewViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitWorkoutCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InitWorkoutCoroutine initWorkoutCoroutine = (InitWorkoutCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        initWorkoutCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // Replaces the whole previous UI state in one assignment, so no earlier error or data flag
        // survives into the loading state.
        this.viewModel.uiState.setValue(new DetailExercisedWorkoutTemplateUiState(30, null, true, false, false, false));
        // launch returns at once. The load runs as a separate job in viewModelScope, so it keeps
        // running after this coroutine finishes and stops only when the view model's scope is
        // cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWorkoutsOrRetry(this.viewModel));
        return Unit.INSTANCE;
    }
}
