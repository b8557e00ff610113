package app.workout2;

import continuations.Continuation;
import coroutinestate.CoroutineSingletons;
import coroutineimpl.SuspendLambda;
import functions.TwoArgFunction;
import results.ResultKt;
import velvevio.CoroutineScope;
import basics.Unit;
import app.model2.TimeOfDay;
import app.bodyfat.TimerMode;
import viewbindings.ViewBindings;

import java.util.Timer;

/**
 * Starts the work phase, replacing any running timer.
 */
public final class StartExecuteTimerCoroutine extends SuspendLambda implements TwoArgFunction {
    public final WorkoutTimerViewModel owner;

    public StartExecuteTimerCoroutine(WorkoutTimerViewModel workoutTimerViewModel, Continuation<? super StartExecuteTimerCoroutine> continuation) {
        super(2, continuation);
        this.owner = workoutTimerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new StartExecuteTimerCoroutine(this.owner, continuation);
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((StartExecuteTimerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutTimerViewModel workoutTimerViewModel = this.owner;
        // Resuming keeps the remaining work seconds; otherwise the work countdown starts again
        // from initialWorkSeconds.
        boolean z = workoutTimerViewModel.isResuming;
        if (z) {
            workoutTimerViewModel.isResuming = false;
        } else {
            workoutTimerViewModel.workSeconds = workoutTimerViewModel.initialWorkSeconds;
        }
        // Cancelled before the new timer starts, so only one tick task updates the view model.
        Timer timer = workoutTimerViewModel.timer;
        if (timer != null) {
            timer.cancel();
        }
        workoutTimerViewModel.restTime = new TimeOfDay(0, 0, 7, 0);
        workoutTimerViewModel.timerMode = TimerMode.EXECUTE;
        workoutTimerViewModel.timerTypeSeconds = workoutTimerViewModel.timerType.seconds;
        Timer createTimer = ViewBindings.createTimer();
        // Mode 1 drives the work countdown in TimerTickTask, ticking immediately and then each
        // second.
        createTimer.scheduleAtFixedRate(new TimerTickTask(workoutTimerViewModel, 1), 0L, 1000L);
        workoutTimerViewModel.timer = createTimer;
        return Unit.INSTANCE;
    }
}
