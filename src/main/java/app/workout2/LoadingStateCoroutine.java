/*
 * Publishes two states in a row to the program item preview view model's state flow. The first has
 * its first flag true and no workout; the second has that flag false and carries selectedWorkout.
 * Both writes happen in one step with no suspension between them, and a StateFlow conflates
 * values, so a collector may only ever see the second one.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgramItemPreviewViewModel viewModel;

    public LoadingStateCoroutine(ProgramItemPreviewViewModel programItemPreviewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = programItemPreviewViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadingStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadingStateCoroutine loadingStateCoroutine = (LoadingStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadingStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        this.viewModel.state.setValue(new DetailEventUiState(true, null, 2));
        ProgramItemPreviewViewModel programItemPreviewViewModel = this.viewModel;
        // selectedWorkout is read when this line runs, not when the coroutine was created.
        programItemPreviewViewModel.state.setValue(new DetailEventUiState(false, programItemPreviewViewModel.selectedWorkout, 1));
        return Unit.INSTANCE;
    }
}
