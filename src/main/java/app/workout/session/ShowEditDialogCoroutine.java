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
 * Coroutine body that switches the event state to showing only the edit dialog. Any other flag set
 * before is cleared. It finishes without suspending.
 */
public final class ShowEditDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DetailEventViewModel viewModel;

    public ShowEditDialogCoroutine(DetailEventViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ShowEditDialogCoroutine(viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ShowEditDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        DetailEventViewModel viewModel = this.viewModel;
        MutableStateFlow eventState = viewModel.eventState;
        // Mask 125 = 64+32+16+8+4+1 leaves bit 2 clear, so showEditDialog keeps the passed true.
        // Loading, the cancel dialog and both success flags are forced false. This also closes a
        // cancel dialog that was showing.
        eventState.setValue(new DetailEventUiEvent(false, true, false, false, false, 125));
        return Unit.INSTANCE;
    }
}
