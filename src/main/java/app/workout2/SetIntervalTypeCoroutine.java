/*
 * Switches the workout timer's type. The body copies the value field of the given TimerType into
 * the view model's timerTypeValue and then asks the view model to update its state. The body runs
 * without suspending, and invoke returns Unit.
 */
package app.workout2;

import app.workout.ui.TimerType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SetIntervalTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its value field is read.
     */
    public final TimerType $type;
    public final WorkoutTimerViewModel this$0;

    public SetIntervalTypeCoroutine(WorkoutTimerViewModel workoutTimerViewModel, TimerType type,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutTimerViewModel;
        this.$type = type;
    }

    @Override
    public final Continuation create(Object obj,
            Continuation continuation) {
        return new SetIntervalTypeCoroutine(this.this$0, this.$type,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetIntervalTypeCoroutine coroutine = (SetIntervalTypeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Written before updateState runs, so that call reads the new type.
        this.this$0.timerTypeValue = this.$type.value;
        // Must come after the assignment; the body has no other state update.
        this.this$0.updateState();
        return Unit.INSTANCE;
    }
}
