package app.workout2;

import continuations.Continuation;
import coroutinestate.CoroutineSingletons;
import coroutineimpl.SuspendLambda;
import functions.TwoArgFunction;
import results.ResultKt;
import velvevio.CoroutineScope;
import basics.Unit;

/**
 * Sets the filter screen to loading while keeping the current busy flag.
 */
public final class LoadingStateCoroutine2 extends SuspendLambda implements TwoArgFunction {
    public final WorkoutFilterViewModel owner;

    public LoadingStateCoroutine2(WorkoutFilterViewModel workoutFilterViewModel, Continuation<? super LoadingStateCoroutine2> continuation) {
        super(2, continuation);
        this.owner = workoutFilterViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new LoadingStateCoroutine2(this.owner, continuation);
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStateCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutFilterViewModel workoutFilterViewModel = this.owner;
        // Mask 14 leaves only loading as given, so tag data resets to an empty TagList and fitness
        // goals to null.
        workoutFilterViewModel.filterState.setValue(new FilterByUiState(true, null, null, workoutFilterViewModel.busy.get(), 14));
        return Unit.INSTANCE;
    }
}
