/*
 * Coroutine body that overwrites a WorkoutViewModel's screen state with a newly built
 * WorkoutIntegrationState. invoke creates a copy bound to the given continuation, runs
 * invokeSuspend once and returns Unit. invokeSuspend never suspends.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;

    public ClearErrorLambda(WorkoutViewModel workoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ClearErrorLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ClearErrorLambda clearErrorLambda = (ClearErrorLambda) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clearErrorLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value handed in is a failed Result, so a failure delivered on resume
        // surfaces here before any state is written.
        ResultKt.throwOnFailure(obj);
        // The first argument is the mask of properties left at their defaults.
        viewModel.mutableScreenState.setValue(
                new WorkoutIntegrationState(13311, null, null,
                        false, false, false, false, false, false,
                        false, false, true,
                        false, false));
        return Unit.INSTANCE;
    }
}
