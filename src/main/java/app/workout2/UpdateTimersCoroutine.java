/*
 * Installs a new interval configuration on the workout timer. The body replaces the view model's
 * timerConfig with the given IntervalsData. It derives the initial and current rest values from
 * restTime and the initial and current work values from workTime, then updates state. Each pair
 * gets the same value, so any progress held in remainingSeconds or workSeconds is replaced. invoke
 * returns Unit.
 */
package app.workout2;

import app.bodyfat.IntervalsData;
import app.model2.TimeOfDay;
import app.ui.compose3.Padder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UpdateTimersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kept by reference as the new timerConfig.
     */
    public final IntervalsData $state;
    public final WorkoutTimerViewModel this$0;

    public UpdateTimersCoroutine(WorkoutTimerViewModel workoutTimerViewModel, IntervalsData intervalsData,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutTimerViewModel;
        this.$state = intervalsData;
    }

    @Override
    public final Continuation create(Object obj,
            Continuation continuation) {
        return new UpdateTimersCoroutine(this.this$0, this.$state,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateTimersCoroutine coroutine = (UpdateTimersCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        WorkoutTimerViewModel workoutTimerViewModel = this.this$0;
        // Assigned first because every following line reads the times back through
        // this$0.timerConfig.
        workoutTimerViewModel.timerConfig = this.$state;
        // restTime is cast to TimeOfDay, and the arguments follow the order minutes, 60,
        // hours*3600, seconds. Example: a rest time of 0 h 1 min 30 s passes (1, 60, 0, 30).
        workoutTimerViewModel.initialRestSeconds = Padder.combineTime(((TimeOfDay) this.this$0.timerConfig.restTime).minutes,
                60, 3600 * ((TimeOfDay) this.this$0.timerConfig.restTime).hours, ((TimeOfDay) this.this$0.timerConfig.restTime).seconds);
        this.this$0.remainingSeconds = Padder.combineTime(((TimeOfDay) this.this$0.timerConfig.restTime).minutes,
                60, 3600 * ((TimeOfDay) this.this$0.timerConfig.restTime).hours, ((TimeOfDay) this.this$0.timerConfig.restTime).seconds);
        // Work values come from workTime, apart from the rest values, so the two durations can
        // differ.
        this.this$0.initialWorkSeconds = Padder.combineTime(((TimeOfDay) this.this$0.timerConfig.workTime).minutes,
                60, 3600 * ((TimeOfDay) this.this$0.timerConfig.workTime).hours, ((TimeOfDay) this.this$0.timerConfig.workTime).seconds);
        this.this$0.workSeconds = Padder.combineTime(((TimeOfDay) this.this$0.timerConfig.workTime).minutes,
                60, 3600 * ((TimeOfDay) this.this$0.timerConfig.workTime).hours, ((TimeOfDay) this.this$0.timerConfig.workTime).seconds);
        // Called once, after all four fields are set.
        this.this$0.updateState();
        return Unit.INSTANCE;
    }
}
