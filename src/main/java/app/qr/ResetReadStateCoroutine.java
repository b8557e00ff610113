/*
 * Coroutine body that resets a QrReadViewModel's readState to all false, clearing the navigation,
 * loading and error flags. It never suspends, so one invokeSuspend call completes it.
 */
package app.qr;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResetReadStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QrReadViewModel viewModel;

    public ResetReadStateCoroutine(QrReadViewModel qrReadViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = qrReadViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetReadStateCoroutine(this.viewModel, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh instance tied to the new continuation and runs it with Unit.
        return ((ResetReadStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result passed in is rethrown before the state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        QrReadViewModel qrReadViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = qrReadViewModel.readState;
        // Mask 4 plus explicit false values give all three flags false. qrData is left as it was;
        // only the flags reset.
        mutableStateFlow.setValue(new QrReadUiState(false, false, false, 4));
        return Unit.INSTANCE;
    }
}
