/*
 * Coroutine body that puts a QrAccessControlViewModel's authState back to a QrUiState with every
 * flag false. It has no suspension point, so it finishes in its single invokeSuspend run.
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

public final class ResetAuthStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QrAccessControlViewModel viewModel;

    public ResetAuthStateCoroutine(QrAccessControlViewModel qrAccessControlViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = qrAccessControlViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetAuthStateCoroutine(this.viewModel, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // create binds a new instance to the given continuation, and invoke runs it with Unit as
        // the resume value.
        return ((ResetAuthStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if resumed with a failure, before any state changes.
        kotlin.ResultKt.throwOnFailure(obj);
        QrAccessControlViewModel qrAccessControlViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = qrAccessControlViewModel.authState;
        // Mask 4 defaults only showError, but the other two flags are passed false, so the result
        // is all false.
        mutableStateFlow.setValue(new QrUiState(false, false, false, 4));
        return Unit.INSTANCE;
    }
}
