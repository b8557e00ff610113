/*
 * Coroutine body that makes a WorkoutDetailViewModel load its workout again by calling
 * initWorkout, then finishes with Unit. It holds no data of its own besides the view model.
 */
package workout;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RefreshWorkoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutDetailViewModel this$0;

    public RefreshWorkoutCoroutine(WorkoutDetailViewModel workoutDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshWorkoutCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards whatever invokeSuspend returns and always yields Unit.
        RefreshWorkoutCoroutine refreshWorkoutCoroutine = (RefreshWorkoutCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshWorkoutCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // Runs initWorkout inline on whatever dispatcher started this coroutine, and any exception
        // it throws propagates out of the body.
        this.this$0.initWorkout();
        return Unit.INSTANCE;
    }
}
