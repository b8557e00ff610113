package app.qr;

import continuations.Continuation;
import velvevio.MutableStateFlow;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import result.ResultKt;
import velvevio.CoroutineScope;
import stdlib.Unit;
import suspending.SuspendLambda;

public final class ResetReadStateCoroutine extends SuspendLambda implements TwoArgFunction {
    public final QrReadViewModel viewModel;

    public ResetReadStateCoroutine(QrReadViewModel qrReadViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = qrReadViewModel;
    }

    @Override // suspending.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetReadStateCoroutine(this.viewModel, continuation);
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetReadStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspending.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        QrReadViewModel qrReadViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = qrReadViewModel.readState;
        // Every flag ends up false, which clears both the navigation request and the error.
        mutableStateFlow.setValue(new QrReadUiState(false, false, false, 4));
        return Unit.INSTANCE;
    }
}
