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
 * Coroutine body that clears every flag in the detail screen's event state, so no dialog or
 * loading flag stays set. DetailEventViewModel.dismissDialogs launches it. It runs to completion
 * without suspending.
 */
public final class ResetDialogsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DetailEventViewModel viewModel;

    public ResetDialogsCoroutine(DetailEventViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ResetDialogsCoroutine(viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ResetDialogsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        DetailEventViewModel viewModel = this.viewModel;
        MutableStateFlow eventState = viewModel.eventState;
        // Mask 61 sets bits 1, 4, 16 and 32 (plus 8), and every passed argument is false anyway.
        // The result equals the initial state built with mask 127. Because a StateFlow ignores a
        // value equal to its current one, calling this when nothing is set emits nothing.
        eventState.setValue(new DetailEventUiEvent(false, false, false, false, false, 61));
        return Unit.INSTANCE;
    }
}
