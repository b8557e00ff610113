/*
 * Coroutine body that replaces a WorkoutViewModel's screen state with a freshly built
 * WorkoutIntegrationState whose explicit booleans are all false. invoke makes a new instance bound
 * to the continuation, runs it once and returns Unit. The body finishes without suspending.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmitFilterStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;

    public EmitFilterStateLambda(WorkoutViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new EmitFilterStateLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        EmitFilterStateLambda emitFilterStateLambda = (EmitFilterStateLambda) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        emitFilterStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result handed in on resume is rethrown here, so no state is written in that
        // case.
        ResultKt.throwOnFailure(obj);
        WorkoutViewModel workoutViewModel = viewModel;
        // The first argument is the mask of properties left at their defaults.
        workoutViewModel.mutableScreenState.setValue(
                new WorkoutIntegrationState(16191, null, null,
                        false, false, false, false, false, false,
                        false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
