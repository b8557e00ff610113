/*
 * Coroutine body that first calls emitState on a WorkoutViewModel, then replaces its screen state
 * with a new WorkoutIntegrationState built with mask 15090. Because setValue comes after
 * emitState, the replacement is written once emitState has returned. invoke runs a new instance
 * once and returns Unit.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetMyTrainingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;

    public ResetMyTrainingLambda(WorkoutViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ResetMyTrainingLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ResetMyTrainingLambda resetMyTrainingLambda = (ResetMyTrainingLambda) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        resetMyTrainingLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result handed in on resume is rethrown, so neither emitState nor the reset
        // runs.
        ResultKt.throwOnFailure(obj);
        WorkoutViewModel viewModel = this.viewModel;
        viewModel.emitState();
        // The first argument is the mask of properties left at their defaults.
        viewModel.mutableScreenState.setValue(
                new WorkoutIntegrationState(15090, null, null, false, false,
                        false, false, false, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
