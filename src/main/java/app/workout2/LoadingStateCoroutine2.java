/*
 * Coroutine body that tells a WorkoutFilterViewModel to show its loading state and completes with
 * Unit without suspending. create builds a fresh instance bound to the same owner for each start,
 * and invoke runs it at once with Unit as input.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LoadingStateCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutFilterViewModel owner;

    public LoadingStateCoroutine2(WorkoutFilterViewModel workoutFilterViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = workoutFilterViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadingStateCoroutine2(this.owner, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStateCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resumption result is rethrown here, so showLoadingState is reached only on a
        // normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        WorkoutFilterViewModel workoutFilterViewModel = this.owner;
        workoutFilterViewModel.showLoadingState();
        return Unit.INSTANCE;
    }
}
