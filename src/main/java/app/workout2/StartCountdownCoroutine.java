/*
 * Coroutine body that starts or resumes a WorkoutTimerViewModel's timer in DOWNCOUNT mode. It
 * resets or keeps the countdown, cancels any running Timer, and resets elapsed seconds and rest
 * time. It then schedules a UiDelayTask every second and stores the new Timer on the owner, so the
 * next start can cancel it.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.model2.TimeOfDay;
import app.bodyfat.TimerMode;
import app.ui.clicklisteners.UiDelayTask;
import viewbindings.ViewBindings;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StartCountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutTimerViewModel owner;

    public StartCountdownCoroutine(WorkoutTimerViewModel workoutTimerViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = workoutTimerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new StartCountdownCoroutine(this.owner, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StartCountdownCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        WorkoutTimerViewModel workoutTimerViewModel = this.owner;
        // A resume keeps currentSeconds where it stopped and clears the flag; a fresh start
        // reloads it from initialTimerSeconds.
        boolean z = workoutTimerViewModel.isResuming;
        if (z) {
            workoutTimerViewModel.isResuming = false;
        } else {
            workoutTimerViewModel.currentSeconds = workoutTimerViewModel.initialTimerSeconds;
        }
        Timer timer = workoutTimerViewModel.timer;
        // Cancelling first keeps two timers from ticking on the same view model.
        if (timer != null) {
            timer.cancel();
        }
        workoutTimerViewModel.elapsedSeconds = 0;
        workoutTimerViewModel.restTime = new TimeOfDay(0, 0, 7, 0);
        workoutTimerViewModel.timerMode = TimerMode.DOWNCOUNT;
        // timerTypeValue is copied from the timer type's value at each start.
        workoutTimerViewModel.timerTypeValue = workoutTimerViewModel.timerType.value;
        Timer createTimer = ViewBindings.createTimer();
        // The first run is immediate, with delay 0, and then every 1000 ms at a fixed rate; the
        // AtomicBoolean starts true and is handed only to this task.
        createTimer.scheduleAtFixedRate(new UiDelayTask(workoutTimerViewModel, 3, atomicBoolean), 0L, 1000L);
        workoutTimerViewModel.timer = createTimer;
        return Unit.INSTANCE;
    }
}
