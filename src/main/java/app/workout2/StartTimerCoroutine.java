/*
 * Starts or resumes the owner's timer for a given timer type. It first clears isPaused, sets
 * isRunning and records the type and the resume flag. A CHRONOMETER gets a new java.util.Timer
 * that runs TimerTickTask every second. TIMER and INTERVALS instead hand off to startChronometer,
 * startRestTimer or startIntervals, chosen by the owner's current timerMode and, in one case, by
 * the resume flag. Combinations not handled, such as TIMER with EXECUTE, only update the flags and
 * type.
 */
package app.workout2;

import app.bodyfat.TimerMode;
import app.model2.TimeOfDay;
import app.workout.ui.TimerType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Timer;
import java.util.TimerTask;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public  final class StartTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerType timerType;
    public final WorkoutTimerViewModel owner;
    public final boolean resume;

    public StartTimerCoroutine
       (WorkoutTimerViewModel owner1, TimerType timerType1, boolean resume1, Continuation obj) {
        super(2, obj);
        owner = owner1;
        this.timerType = timerType1;
        this.resume = resume1;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new StartTimerCoroutine(owner, timerType, resume, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        StartTimerCoroutine coroutine = (StartTimerCoroutine) create((CoroutineScope) value, (Continuation) value2);
        Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(object);
        WorkoutTimerViewModel workoutTimerViewModel = owner;
        workoutTimerViewModel.isPaused.set(false);
        workoutTimerViewModel.isRunning.set(true);
        workoutTimerViewModel.timerType = timerType;
        workoutTimerViewModel.isResuming = resume;
        TimerType o = timerType;
        if (o == TimerType.CHRONOMETER) {
            TimeOfDay timeOfDay;
            if (resume) {
                // On resume, elapsedSeconds is stepped back by one before the zero-delay schedule
                // below runs the first tick at once. isResuming is cleared straight away for
                // chronometers.
                workoutTimerViewModel.elapsedSeconds--;
                workoutTimerViewModel.isResuming = false;
            } else {
                // A fresh start zeroes the elapsed count and resets restTime to the same value
                // that ResetTimerCoroutine uses.
                workoutTimerViewModel.elapsedSeconds = 0;
                timeOfDay = new TimeOfDay(0, 0, 7, 0);

                workoutTimerViewModel.restTime = timeOfDay;
            }
            // remainingSeconds is reset on both the fresh and the resume path.
            workoutTimerViewModel.remainingSeconds = workoutTimerViewModel.initialRestSeconds;
            workoutTimerViewModel.timerTypeValue = timerType.value;
            // The old timer is cancelled first so two tick tasks never drive the same owner; a
            // cancelled Timer cannot be reused, so a new one follows.
            if (workoutTimerViewModel.timer != null) {
                workoutTimerViewModel.timer.cancel();
            }
            Timer chrono = new Timer();
            TimerTask t = new TimerTickTask(workoutTimerViewModel, 0);
            // Delay 0 and period 1000 ms: the first tick runs at once and then about every second.
            // Fixed-rate scheduling catches up with runs that were delayed.
            chrono.scheduleAtFixedRate(t, 0, 1000);
            workoutTimerViewModel.timer = chrono;
        } else {
            if (o == TimerType.TIMER && workoutTimerViewModel.timerMode == TimerMode.DOWNCOUNT) {
                WorkoutTimerViewModel.startChronometer(workoutTimerViewModel);
            } else {
                if (o == TimerType.TIMER && workoutTimerViewModel.timerMode == TimerMode.RESTTIME) {
                    WorkoutTimerViewModel.startRestTimer(workoutTimerViewModel);
                } else {
                    if (o == TimerType.INTERVALS && workoutTimerViewModel.timerMode == TimerMode.DOWNCOUNT) {
                        WorkoutTimerViewModel.startChronometer(workoutTimerViewModel);
                    } else {
                        if (o == TimerType.INTERVALS && workoutTimerViewModel.timerMode == TimerMode.RESTTIME) {
                            // In INTERVALS RESTTIME mode, a resume continues the rest timer, while
                            // a fresh start begins with the chronometer.
                            if (resume) {
                                WorkoutTimerViewModel.startRestTimer(workoutTimerViewModel);
                            } else {
                                WorkoutTimerViewModel.startChronometer(workoutTimerViewModel);
                            }
                        } else {
                            // INTERVALS in EXECUTE mode goes to startIntervals whether or not this
                            // is a resume.
                            if (o == TimerType.INTERVALS && workoutTimerViewModel.timerMode == TimerMode.EXECUTE) {
                                WorkoutTimerViewModel.startIntervals(workoutTimerViewModel);
                            }
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
