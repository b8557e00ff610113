/*
 * Coroutine body that calls refreshData on a WorkoutExerciseViewModel. invoke creates a fresh
 * instance bound to the continuation and runs invokeSuspend once. The body itself never suspends,
 * so it ends as soon as refreshData returns.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshMyTrainingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and passed on by create, so every run refreshes the same view
     * model.
     */
    public final WorkoutExerciseViewModel viewModel;

    public RefreshMyTrainingLambda(WorkoutExerciseViewModel workoutExerciseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutExerciseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new RefreshMyTrainingLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        RefreshMyTrainingLambda refreshMyTrainingLambda = (RefreshMyTrainingLambda) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        refreshMyTrainingLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result handed in is rethrown before refreshData is reached.
        ResultKt.throwOnFailure(obj);
        // The view model reloads its data in its own scope; the block then returns Unit.
        viewModel.refreshData();
        return Unit.INSTANCE;
    }
}
