/*
 * Coroutine body that publishes a StateEvent with all three flags false to
 * WeightHistoryViewModel.statusMutable, ending any loading state. It does not suspend.
 */
package app.weight;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class HideLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightHistoryViewModel viewModel;

    public HideLoadingCoroutine(WeightHistoryViewModel weightHistoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightHistoryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideLoadingCoroutine coroutine = (HideLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke discards invokeSuspend's value and returns Unit itself, whereas the other
        // coroutine classes here return invokeSuspend's result.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Mask 3 sets bits 1 and 2. Bit 1 forces loading to its default of false, and the error
        // flag takes the false passed in, so all three flags end up false.
        this.viewModel.statusMutable.setValue(new StateEvent(false, false, 3));
        return Unit.INSTANCE;
    }
}
