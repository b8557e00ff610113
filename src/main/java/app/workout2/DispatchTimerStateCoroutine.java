/*
 * Restarts the owner's timer routine according to the ordinal of the owner's timerType. Ordinal 1
 * calls startRestTimer, ordinal 2 calls startIntervals, and any other ordinal does nothing. The
 * body never suspends and always finishes with Unit.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DispatchTimerStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutTimerViewModel owner;

    public DispatchTimerStateCoroutine(WorkoutTimerViewModel owner1, Continuation obj) {
        super(2, obj);
        owner = owner1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DispatchTimerStateCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        DispatchTimerStateCoroutine coroutine = (DispatchTimerStateCoroutine) create((CoroutineScope) value, (Continuation) value2);
        Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned in its place.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(object);
        WorkoutTimerViewModel workoutTimerViewModel = owner;
        int ordinal = workoutTimerViewModel.timerType.ordinal();
        // Ordinals follow the declaration order of the enum, so reordering its constants changes
        // which branch runs.
        if (ordinal != 1) {
            if (ordinal == 2) {
                WorkoutTimerViewModel.startIntervals(workoutTimerViewModel);
            }
        } else {
            WorkoutTimerViewModel.startRestTimer(workoutTimerViewModel);
        }
        return kotlin.Unit.INSTANCE;
    }
}
