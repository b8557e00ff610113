/*
 * Resets the detail screen's one-shot event by setting a default DetailServiceUiEvent on the view
 * model's mutableUiEvent. DetailServiceViewModel.clearEvent launches it on the view model scope,
 * and it completes in one pass without suspending.
 */
package app.schedule2;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ClearDetailStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailServiceViewModel this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearDetailStateLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearDetailStateLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableUiEvent = this.this$0.mutableUiEvent;
        // Mask 1477 leaves showConfirmationBook, both pairs, showNoWay and responseError explicit.
        // Every value given equals its default, so the result equals the all-default event built
        // with mask 2047.
        DetailServiceUiEvent detailServiceUiEvent = new DetailServiceUiEvent(false, false, null, new Pair(Boolean.FALSE, ""), new Pair(Boolean.FALSE, ""), false, false, null, false, false, null, 1477);
        mutableUiEvent.setValue(detailServiceUiEvent);
        return Unit.INSTANCE;
    }

    public ClearDetailStateLambda(DetailServiceViewModel detailServiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = detailServiceViewModel;
    }
}
