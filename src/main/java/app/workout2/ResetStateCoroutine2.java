/*
 * Replaces the exercise-bank screen state with a newly built ExercisesBankUiState, dropping
 * whatever the previous state held. The body runs in one step without suspending, and invoke
 * returns Unit.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResetStateCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose uiState is overwritten.
     */
    public final ExercisesBankViewModel this$0;

    public ResetStateCoroutine2(ExercisesBankViewModel exercisesBankViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = exercisesBankViewModel;
    }

    @Override
    public final Continuation create(Object obj,
            Continuation continuation) {
        return new ResetStateCoroutine2(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetStateCoroutine2 coroutine = (ResetStateCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // A new instance is always built, so the result never depends on the previous state's
        // contents.
        this.this$0.uiState.setValue(new ExercisesBankUiState(null, false, null, false, 7));
        return Unit.INSTANCE;
    }
}
