/*
 * Stops the owner's timer and returns every timer field to its starting value. Seconds counters
 * are copied from the matching initial fields, the mode goes back to DOWNCOUNT, and the running,
 * paused and resuming flags are cleared. The state is published once, at the end.
 */
package app.workout2;

import app.bodyfat.TimerMode;
import app.model2.TimeOfDay;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Timer;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResetTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutTimerViewModel owner;

    public ResetTimerCoroutine(WorkoutTimerViewModel owner1, Continuation obj) {
        super(2, obj);
        owner = owner1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetTimerCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        ResetTimerCoroutine coroutine = (ResetTimerCoroutine) create((CoroutineScope) value, (Continuation) value2);
        Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(object);
        WorkoutTimerViewModel workoutTimerViewModel = owner;
        Timer t = workoutTimerViewModel.timer;
        if (t != null) {
            // A cancelled java.util.Timer cannot take new tasks. The field keeps that cancelled
            // instance, so a later start must build a new Timer.
            t.cancel();
        }
        workoutTimerViewModel.tickCount.set(0);
        workoutTimerViewModel.isRunning.set(false);
        workoutTimerViewModel.isPaused.set(false);
        // timerTypeValue is re-synced from the current timerType; the type itself is left as it
        // was.
        workoutTimerViewModel.timerTypeValue = workoutTimerViewModel.timerType.value;
        workoutTimerViewModel.timerMode = TimerMode.DOWNCOUNT;
        workoutTimerViewModel.isResuming = false;
        // This is the same restTime value that StartTimerCoroutine sets on a fresh chronometer
        // start.
        workoutTimerViewModel.restTime = new TimeOfDay(0, 0, 7, 0);
        workoutTimerViewModel.elapsedSeconds = 0;
        workoutTimerViewModel.remainingSeconds = workoutTimerViewModel.initialRestSeconds;
        workoutTimerViewModel.workSeconds = workoutTimerViewModel.initialWorkSeconds;
        workoutTimerViewModel.currentSeconds = workoutTimerViewModel.initialTimerSeconds;
        // roundTime is derived from remainingSeconds, so this line must follow the reset of
        // remainingSeconds above, or it would reflect the old value.
        workoutTimerViewModel.roundTime = com.bumptech.glide.c_2.l0(workoutTimerViewModel.remainingSeconds);
        // updateState runs after every field is reset, so observers never see a half-reset timer.
        workoutTimerViewModel.updateState();
        return kotlin.Unit.INSTANCE;
    }
}
