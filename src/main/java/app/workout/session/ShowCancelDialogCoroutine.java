package app.workout.session;

import kotlin.coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import results.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body that switches the event state to showing only the cancel dialog. Any loading,
 * edit dialog or success flag set before is replaced. It does not suspend.
 */
public final class ShowCancelDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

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
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        DetailEventViewModel viewModel = this.viewModel;
        MutableStateFlow eventState = viewModel.eventState;
        // Mask 63 covers bits 1 through 32 and leaves bit 64 clear, so only showEventCancelDialog
        // keeps the passed true. Everything else is false. Running it twice in a row emits once,
        // since the second value equals the first.
        eventState.setValue(new DetailEventUiEvent(false, false, false, false, true, 63));
        return Unit.INSTANCE;
    }
}
