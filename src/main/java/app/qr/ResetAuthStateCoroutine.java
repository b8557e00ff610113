package app.qr;

import continuations.Continuation;
import velvevio.MutableStateFlow;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import result.ResultKt;
import velvevio.CoroutineScope;
import stdlib.Unit;
import suspending.SuspendLambda;

public final class ResetAuthStateCoroutine extends SuspendLambda implements TwoArgFunction {
    public final QrAccessControlViewModel viewModel;

    public ResetAuthStateCoroutine(QrAccessControlViewModel qrAccessControlViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = qrAccessControlViewModel;
    }

    @Override // suspending.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetAuthStateCoroutine(this.viewModel, continuation);
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetAuthStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspending.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        QrAccessControlViewModel qrAccessControlViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = qrAccessControlViewModel.authState;
        // Mask 4 forces showError to false, and the other two flags are passed as false. The
        // result is an all-false state.
        mutableStateFlow.setValue(new QrUiState(false, false, false, 4));
        return Unit.INSTANCE;
    }
}
