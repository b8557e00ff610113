/*
 * Applies a new rest time to the workout timer. The body takes the hours, minutes and seconds from
 * the given TimeOfDay and writes the same combined value into both initialRestSeconds and
 * remainingSeconds. It stores the time object in the view model's timerConfig and then updates
 * state. invoke returns Unit.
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

public final class SetTimerValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored into timerConfig.restTime as the same object.
     */
    public final TimeOfDay $time;
    public final WorkoutTimerViewModel this$0;

    public SetTimerValueCoroutine(WorkoutTimerViewModel workoutTimerViewModel, TimeOfDay timeValue,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutTimerViewModel;
        this.$time = timeValue;
    }

    @Override
    public final Continuation create(Object obj,
            Continuation continuation) {
        return new SetTimerValueCoroutine(this.this$0, this.$time,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetTimerValueCoroutine coroutine = (SetTimerValueCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The cast fails with a ClassCastException if $time is some other TimeOfDay.
        TimeOfDay timeOfDay = (TimeOfDay) this.$time;
        int hours = timeOfDay.hours;
        int minutes = timeOfDay.minutes;
        int seconds = timeOfDay.seconds;
        // The arguments are minutes, 60, hours*3600 and seconds, with hours*3600 computed here in
        // int arithmetic. Example: 1 h 2 min 3 s passes (2, 60, 3600, 3).
        this.this$0.initialRestSeconds = Padder.combineTime(minutes, 60,
                hours * 3600, seconds);
        // Gets the same inputs as the initial value, so any progress held in remainingSeconds is
        // replaced.
        this.this$0.remainingSeconds = Padder.combineTime(minutes, 60,
                hours * 3600, seconds);
        IntervalsData intervalsData = this.this$0.timerConfig;
        // The IntervalsData held by the view model is changed in place, so any holder of that same
        // reference sees the new restTime.
        intervalsData.restTime = this.$time;
        // Runs only after all three fields are written, so the update reads a consistent set.
        this.this$0.updateState();
        return Unit.INSTANCE;
    }
}
