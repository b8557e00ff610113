/*
 * Coroutine body that starts or resumes a WorkoutTimerViewModel's timer in EXECUTE mode for a work
 * interval, driving it with TimerTickTask mode 1 once a second. It follows the same sequence as
 * the countdown start but works on workSeconds and leaves elapsedSeconds untouched.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.model2.TimeOfDay;
import app.bodyfat.TimerMode;
import viewbindings.ViewBindings;

import java.util.Timer;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StartExecuteTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutTimerViewModel owner;

    public StartExecuteTimerCoroutine(WorkoutTimerViewModel workoutTimerViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = workoutTimerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new StartExecuteTimerCoroutine(this.owner, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StartExecuteTimerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        WorkoutTimerViewModel workoutTimerViewModel = this.owner;
        boolean z = workoutTimerViewModel.isResuming;
        // On resume, workSeconds continues from where it stopped; otherwise it restarts at
        // initialWorkSeconds.
        if (z) {
            workoutTimerViewModel.isResuming = false;
        } else {
            workoutTimerViewModel.workSeconds = workoutTimerViewModel.initialWorkSeconds;
        }
        Timer timer = workoutTimerViewModel.timer;
        // Any running Timer is cancelled, so only the new one drives the owner.
        if (timer != null) {
            timer.cancel();
        }
        workoutTimerViewModel.restTime = new TimeOfDay(0, 0, 7, 0);
        workoutTimerViewModel.timerMode = TimerMode.EXECUTE;
        workoutTimerViewModel.timerTypeValue = workoutTimerViewModel.timerType.value;
        Timer createTimer = ViewBindings.createTimer();
        // Mode 1 makes each tick count workSeconds down and, once past zero, start a rest or reset
        // the timer; the first tick runs immediately.
        createTimer.scheduleAtFixedRate(new TimerTickTask(workoutTimerViewModel, 1), 0L, 1000L);
        workoutTimerViewModel.timer = createTimer;
        return Unit.INSTANCE;
    }
}
