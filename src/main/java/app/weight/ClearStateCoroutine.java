/*
 * Coroutine body that, when launched, writes an all-false StateEvent2 into the view model's
 * chartStateFlow, clearing the loading flag and the save and remove result flags; it runs straight
 * through without ever suspending.
 */
package app.weight;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ClearStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightDetailViewModel viewModel;

    public ClearStateCoroutine(WeightDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation makes a fresh instance bound to the same view model and runs it at once,
        // resuming with Unit.
        return ((ClearStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Mask 11 (1+2+8) forces loading, resultSaveDataSuccess and removeBranoNorSuccess to
        // false; the other two flags are passed as false, so all five end false.
        this.viewModel.chartStateFlow.setValue(new StateEvent2(false, false, false, false, false, 11));
        return Unit.INSTANCE;
    }
}
