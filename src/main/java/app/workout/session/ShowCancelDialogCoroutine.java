package app.workout.session;

import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import velvevio.CoroutineScope;
import functions.TwoArgFunction;
import results.ResultKt;
import core.Unit;

/**
 * Raises the cancel-event dialog signal.
 */
public final class ShowCancelDialogCoroutine extends SuspendLambda implements TwoArgFunction {

    public final DetailEventViewModel viewModel;

    public ShowCancelDialogCoroutine(DetailEventViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ShowCancelDialogCoroutine(viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ShowCancelDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DetailEventViewModel viewModel = this.viewModel;
        stateflow.MutableStateFlow eventState = viewModel.eventState;
        // Mask 63 leaves only bit 64 clear, so showEventCancelDialog stays true. Everything else
        // becomes false.
        eventState.setValue(new DetailEventUiEvent(false, false, false, false, true, 63));
        return Unit.INSTANCE;
    }
}
