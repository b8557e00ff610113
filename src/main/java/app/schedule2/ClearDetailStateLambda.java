package app.schedule2;

import basics.Done;
import basics.ValuePair;
import coroutine.Resumable;
import velvevio.LaunchScope;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import runtime.ResultSupport;
import stateflow.WritableStateFlow;
import suspension.SuspendMarker;

/**
 * Coroutine body that puts the detail event flow back to its quiet state.
 */
public final class ClearDetailStateLambda extends SuspendBlock implements TwoArgFunction {
    public final DetailServiceViewModel this$0;

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new ClearDetailStateLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearDetailStateLambda) create((LaunchScope) scope, (Resumable) completion)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        WritableStateFlow mutableUiEvent = this.this$0.mutableUiEvent;
        // Mask 1477 takes the explicit pairs (FALSE, "") and false for showConfirmationBook,
        // showNoWay and responseError. The message is nulled and every other field takes its
        // default. The result equals the 2047 default event.
        DetailServiceUiEvent detailServiceUiEvent = new DetailServiceUiEvent(false, false, null, new ValuePair(Boolean.FALSE, ""), new ValuePair(Boolean.FALSE, ""), false, false, null, false, false, null, 1477);
        mutableUiEvent.setValue(detailServiceUiEvent);
        return Done.INSTANCE;
    }

    public ClearDetailStateLambda(DetailServiceViewModel detailServiceViewModel, Resumable continuation) {
        super(2, continuation);
        this.this$0 = detailServiceViewModel;
    }
}
